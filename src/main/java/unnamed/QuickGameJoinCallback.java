package unnamed;

import android.content.DialogInterface;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The lobby's "play now" job: asks the game service for a place at any fitting table and waits
 * for the server's answer, which {@link #cancelListener} brings. The progress dialog's cancel stops
 * the search. The result is TRUE when the player got a place (the table then opens through the
 * service), FALSE when no table fits, and null when the search was cancelled or not answered.
 */
public final class QuickGameJoinCallback extends BaseLoader<Object> implements DialogInterface.OnCancelListener {

    /** How long the answer is awaited. */
    public static final long RESULT_TIMEOUT_MS = 60000L;
    /** Any table kind. */
    public static final int ANY_TABLE_KIND = 0;

    public AtomicBoolean cancelled = new AtomicBoolean(false);
    public QuickGameCancelListener cancelListener;
    public BaseAppServiceActivity activity;
    /** The application's flags when the search started. */
    public int flags;
    /** The game service that runs the search; null when it was not available. */
    public GameService joinRequest;
    /** The server's answer; null while none came. */
    public Boolean joined;

    public QuickGameJoinCallback(BaseAppServiceActivity activity) {
        super(activity.getApplicationContext());
        this.activity = activity;
    }

    @Override
    public Object loadInBackground() {
        GameService service = joinRequest;
        if (service == null || cancelled.get()) {
            return null;
        }
        try {
            if (!service.startQuickGameJoin(ANY_TABLE_KIND, null, cancelListener)) {
                return Boolean.FALSE;
            }
        } catch (RemoteException e) {
            return null;
        }
        long deadline = System.currentTimeMillis() + RESULT_TIMEOUT_MS;
        synchronized (this) {
            while (joined == null && !cancelled.get()) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    break;
                }
                try {
                    wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            return joined;
        }
    }

    /** The server's answer to the search. */
    public synchronized void onJoinResult(boolean joined) {
        this.joined = Boolean.valueOf(joined);
        notifyAll();
    }

    /** The progress dialog was cancelled: the wait ends and the service stops the search. */
    @Override
    public void onCancel(DialogInterface dialog) {
        cancelled.set(true);
        synchronized (this) {
            notifyAll();
        }
        final GameService service = joinRequest;
        if (service != null) {
            activity.app.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        service.cancelQuickGameJoin(ANY_TABLE_KIND);
                    } catch (RemoteException e) {
                        // the service is gone, so is the search
                    }
                }
            });
        }
    }

    @Override
    public void deliverResult(Object data) {
        super.deliverResult(data);
        if (Boolean.FALSE.equals(data) && !activity.isFinishing()) {
            AppUtils.makeToast(activity, R.string.quick_game_not_found).show();
        }
        if (Boolean.TRUE.equals(data) && joinRequest instanceof GameServiceStub) {
            // the server seated the user: his tables that have no slot here open (ACTION_JOIN_GAME)
            activity.app.execute(new RunnableTask(((GameServiceStub) joinRequest).service, 28));
        }
    }
}
