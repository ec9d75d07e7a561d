package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.registration.CaptchaDialog;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.ArrayList;

/**
 * Registry chosen by kind. Kind 4: the countdowns of a table seat (or a table icon), by timer id
 * (0 the seat's timeout, 1 the move timer), and the TimerListeners told about them. Kind 8: the
 * outcome of a registration request (target the registration screen, argument its
 * ServiceRequestLoader): a registered account logs in with its e-mail and password (its first lobby
 * greets it), a server that asks for a captcha gets the captcha dialog, and the server's
 * description of a refusal (a wrong captcha too) is shown.
 */
public final class ObserverRegistry2 implements OperationCallback {

    /** Registration answer code: the account was created. */
    public static final int REGISTRATION_OK = 1;
    /** Registration answer code: the server wants the captcha text with the next attempt. */
    public static final int REGISTRATION_CAPTCHA_REQUIRED = 2;

    public final int kind;
    /** Timer id to its running ListenerCountDownTimer. */
    public final TimerHolder timers = new TimerHolder();
    /** The TimerListeners of the timers. */
    public final ArrayList listeners = new ArrayList();

    public Object target;
    public Object argument;
    /** The media player's listener registered here (DispatchRunnable3 kind 2 reads it). */
    public Object callback;

    public ObserverRegistry2(int kind, byte flags) {
        this.kind = kind;
    }

    public ObserverRegistry2(int kind, Object target, Object argument, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 0: the ads SDK's signal collection (target the context, argument the request's
     * settings).
     */
    public ObserverRegistry2(int kind, Object target, Object argument) {
        this(kind, target, argument, false);
    }

    /** Kind 0: the ads client the signals are asked from (a ClientHolder); none in this build. */
    public Object client;

    /** Kind 0: collects the ads signals for the callback; ads are a stand-in, so none come. */
    public void load(Object callback) {
    }

    @Override
    public boolean isSilent() {
        // Kind 2 reports as quietly as the callback it wraps.
        return kind == 2 && ((OperationCallback) argument).isSilent();
    }

    @Override
    public void onResult(Object result) {
        if (kind == 2) {
            // Kind 2: target the screen's context, argument the callback that hears whether the
            // operation's result (an IOperationResult, null when it failed) reports success.
            ((OperationCallback) argument).onResult(UserProfileServiceImpl.isSuccess(result));
            return;
        }
        if (kind != 8 || result == null) {
            // A null result is shown as an error by the progress dialog.
            return;
        }
        Activity activity = (Activity) target;
        ServiceRequestLoader loader = (ServiceRequestLoader) argument;
        ResultCodeMessage answer = (ResultCodeMessage) ((com.renlano.client.android.services.registration.IOperationResult) result).message;
        if (answer == null) {
            return;
        }
        if (answer.code == REGISTRATION_OK) {
            // The login screen that started registration logs in with the stored credentials.
            IConnectionConfiguration.getInstance((BaseApplication) activity.getApplication()).setCredentials(loader.email, loader.password);
            ((BaseApplication) activity.getApplication()).setNeedShowWelcomeDialog();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            // the server's word on the refusal (a wrong captcha too)
            if (!StringUtils.isEmpty(answer.description)) {
                AppUtils.makeStyledToast(activity, answer.description, Toast.LENGTH_LONG).show();
            }
            if (answer.code == REGISTRATION_CAPTCHA_REQUIRED) {
                // The dialog calls startRegistration again with the text the user typed.
                new CaptchaDialog().show(activity.getFragmentManager(), "captcha_dialog");
            }
        }
    }

    /**
     * Starts timer id, replacing a running one: totalMs long, of which elapsedMs have passed. The
     * listeners hear onTimerStarted first, then a tick every second until it finishes.
     */
    public void startTimer(int id, int elapsedMs, int totalMs) {
        ListenerCountDownTimer running = (ListenerCountDownTimer) timers.get(id, null);
        if (running != null) {
            running.cancel();
        }
        ListenerCountDownTimer timer = new ListenerCountDownTimer(this, id, elapsedMs, totalMs);
        timers.put(id, timer);
        for (Object listener : new ArrayList(listeners)) {
            if (listener != null) {
                ((TimerListener) listener).onTimerStarted(id, elapsedMs, totalMs);
            }
        }
        timer.start();
    }
}
