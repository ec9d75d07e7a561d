package unnamed;

/**
 * A message waiting to be shown as the table's toast, for duration milliseconds.
 */
public final class ToastItem {
    public CharSequence text;
    public long duration;
    /** Set once the toast is on screen. */
    public boolean shown;
}
