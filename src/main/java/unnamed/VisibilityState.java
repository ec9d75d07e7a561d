package unnamed;

/**
 * Whether a screen part is out of sight (paused).
 */
public final class VisibilityState {
    public boolean hidden;
}
