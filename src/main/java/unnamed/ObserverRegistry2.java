package unnamed;

import java.util.ArrayList;

/**
 * Registry chosen by kind. Kind 4: the countdowns of a table seat (or a table icon), by timer id
 * (0 the seat's timeout, 1 the move timer), and the TimerListeners told about them.
 */
public final class ObserverRegistry2 {

    public final int kind;
    /** Timer id to its running ListenerCountDownTimer. */
    public final TimerHolder timers = new TimerHolder();
    /** The TimerListeners of the timers. */
    public final ArrayList listeners = new ArrayList();

    public ObserverRegistry2(int kind, byte flags) {
        this.kind = kind;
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
