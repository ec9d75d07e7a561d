package unnamed;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.OnWheelScrollListener;

/**
 * A screen with a spinning wheel: the wheel's scroll listener, told when the wheel stopped, and
 * asked to stop the spin's animation.
 */
public interface WheelListener extends OnWheelScrollListener {
    @Override
    default void onScrollingStarted(AbstractWheel wheel) {
    }

    @Override
    void onScrollingFinished(AbstractWheel wheel);

    void cancelSpin();
}
