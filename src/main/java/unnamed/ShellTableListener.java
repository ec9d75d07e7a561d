package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.view.View;

import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * Follows the user's active tables for the lobby: its tables button works only while the user
 * sits at a table.
 */
public final class ShellTableListener extends Binder implements ActiveTablesListListener {

    public final ShellActivity activity;
    /** The tables of the slots as last heard; an empty slot is null. */
    public final Table[] tables = new Table[TablesRegistry.MAX_ACTIVE_TABLES];

    public ShellTableListener(ShellActivity activity) {
        attachInterface(this, DESCRIPTOR);
        this.activity = activity;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onTablesListed(Table[] listed) {
        synchronized (tables) {
            for (int i = 0; i < tables.length; i++) {
                tables[i] = listed != null && i < listed.length ? listed[i] : null;
            }
        }
        update();
    }

    @Override
    public void onActiveTableChanged(Table prevTable, Table curTable, int index) {
        synchronized (tables) {
            if (index >= 0 && index < tables.length) {
                tables[index] = curTable;
            }
        }
        update();
    }

    /** True while some slot holds a table. */
    public boolean hasTables() {
        synchronized (tables) {
            for (Table table : tables) {
                if (table != null) {
                    return true;
                }
            }
            return false;
        }
    }

    private void update() {
        final boolean enabled = hasTables();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View button = activity.findViewById(R.id.btn_tables);
                if (button != null) {
                    button.setEnabled(enabled);
                }
            }
        });
    }
}
