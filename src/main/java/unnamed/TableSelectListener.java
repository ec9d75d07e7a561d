package unnamed;

import com.renlano.client.android.fragments.PlayerTablesDialog;
import com.renlano.client.android.services.gameservice.ITableInfo;

/**
 * Told which table the user tapped in a player's tables dialog.
 */
public interface TableSelectListener {
    void onTableSelected(PlayerTablesDialog dialog, ITableInfo table);
}
