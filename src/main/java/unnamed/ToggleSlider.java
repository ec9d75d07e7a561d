package unnamed;

import com.renlano.client.android.app.activities.TPGameFragment;

/**
 * The area beside the bet seek bar; it is shown and hidden with the bet panel. A tap outside it
 * (when built to hide on touch) hides it and tells the listener's bet panel to close as well.
 */
public final class ToggleSlider extends FragmentOverlay {
    public Object listener;
    public Object owner;

    public ToggleSlider(TPGameFragment fragment, int viewId, boolean needHideOnTouch) {
        super(fragment, viewId, needHideOnTouch);
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
    }
}
