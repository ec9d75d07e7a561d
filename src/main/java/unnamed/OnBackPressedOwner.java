/*
 * A lifecycle holder that also exposes an androidx back-press dispatcher.
 */
package unnamed;

public interface OnBackPressedOwner extends LifecycleHolder {

    androidx.activity.OnBackPressedDispatcher getOnBackPressedDispatcher();
}
