package unnamed;

/**
 * Follows the countdowns of a seat or a table (ListenerCountDownTimer): a timer is identified by
 * its id (1 is the move timer). Every callback does nothing unless overridden.
 */
public interface TimerListener {

    /** The timer with this id runs: elapsed of total milliseconds have passed already. */
    default void onTimerStarted(int timerId, long elapsed, long total) {
    }

    /** One tick: millisUntilFinished are left of a timer that ends at endTime. */
    default void onTimerTick(int timerId, long millisUntilFinished, long endTime) {
    }

    /** The timer ran out or was stopped. */
    default void onTimerFinished(int timerId) {
    }
}
