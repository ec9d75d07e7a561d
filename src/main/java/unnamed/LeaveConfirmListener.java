package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.fragments.GameFragment;

/**
 * Kind 2: the answer to "leave the table?". Yes leaves the table the way a spectator does (the
 * server frees the seat and gives its chips back); no keeps the seat.
 */
public final class LeaveConfirmListener implements DialogInterface.OnClickListener {
    public final GameFragment fragment;
    public final int kind;

    public LeaveConfirmListener(GameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which != DialogInterface.BUTTON_POSITIVE) {
            return;
        }
        GameService service = fragment.tableService;
        if (service == null) {
            return;
        }
        fragment.setBusy(true, false);
        fragment.postTask(new MultiTaskRunnable(22, fragment, service));
    }
}
