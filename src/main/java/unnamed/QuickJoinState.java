package unnamed;

/**
 * Holder of one pending request and its owner. For the game service (kind 0) it holds the
 * listener of the quick game join in progress: at most one quick join waits at a time, and the
 * listener is cleared once the result is delivered or the request fails. Kind 8 (the city map's
 * users list): a tap on a user opens his profile.
 */
public final class QuickJoinState implements DataListener, ItemClickHandler {

    public final Object owner;
    public final int kind;
    /** The listener waiting for the result; null when nothing waits. */
    public Object listener;

    public QuickJoinState() {
        this(null, 0);
    }

    public QuickJoinState(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Drops the waiting listener; true when one was waiting. */
    public synchronized boolean clearListener() {
        boolean waiting = listener != null;
        listener = null;
        return waiting;
    }

    /**
     * Kind 9 (club news screen): while the news load, edit mode is left and its toggle is
     * disabled.
     */
    @Override
    public void onLoadingChanged(boolean loading) {
        if (kind == 9) {
            com.renlano.client.android.app.activities.ClubNewsActivity activity =
                    (com.renlano.client.android.app.activities.ClubNewsActivity) owner;
            if (activity.newsToggle != null) {
                activity.newsToggle.setEnabled(!loading);
                if (loading) {
                    activity.newsToggle.setChecked(false);
                }
            }
            if (loading && activity.newsFragment != null && activity.newsFragment.section != null) {
                activity.setHolderEnabled(false);
            }
        }
    }

    @Override
    public void onItemClick(android.view.View view, BaseRemoteSession item) {
        if (kind == 8) {
            android.content.Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
            intent.putExtra("userId", item.userId);
            ((android.app.Fragment) owner).startActivity(intent);
        }
    }
}
