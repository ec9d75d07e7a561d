package unnamed;

import android.view.View;

/**
 * Hears the action buttons of a member list's rows (statistics, chat, friendship, invitation),
 * with the row's member.
 */
public interface RowActionListener {
    void onRowAction(View view, BaseRemoteSession member);
}
