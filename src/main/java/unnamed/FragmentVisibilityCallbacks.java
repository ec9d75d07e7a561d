package unnamed;

/**
 * Told when the screen holding it starts or stops, and when it is shown or hidden among the
 * table pages.
 */
public interface FragmentVisibilityCallbacks {

    void onFragmentStarted();

    void onFragmentStopped();

    void onFragmentShown();

    void onFragmentHidden();
}
