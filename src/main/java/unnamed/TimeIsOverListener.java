package unnamed;

/**
 * Told when a counting-down TimerView reaches zero.
 */
public interface TimeIsOverListener {
    void onTimeIsOver();
}
