package unnamed;

import antistatic.spinnerwheel.AbstractWheel;

/**
 * A screen with a spinning wheel: told when the wheel stopped, and asked to stop the spin's
 * animation.
 */
public interface WheelListener {
    void onScrollingFinished(AbstractWheel wheel);

    void cancelSpin();
}
