package unnamed;

import com.renlano.client.android.app.BaseApplication;

/**
 * What the process knows about the current app start: when the lobby was first reached after a
 * load and how many app loads this process has seen.
 */
public final class LaunchState {

    private static LaunchState state;

    public final long startedAt;
    public int loads;

    private LaunchState(long startedAt) {
        this.startedAt = startedAt;
    }

    /** The launch state of the process; each call counts one app load. */
    public static synchronized LaunchState getState(BaseApplication application) {
        if (state == null) {
            state = new LaunchState(System.currentTimeMillis());
        }
        state.loads++;
        return state;
    }
}
