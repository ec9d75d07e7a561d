package unnamed;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.OnWheelChangedListener;
import antistatic.spinnerwheel.OnWheelScrollListener;

/**
 * Sets a discrete parameter from its filter wheel. While the wheel scrolls only the position is
 * noted; the value is set when the scrolling ends (or at once for a change without scrolling), so
 * a fling through many values changes the parameter once.
 */
public final class WheelParameterListener implements OnWheelChangedListener, OnWheelScrollListener {
    public GeneralizedParameter parameter;
    public int selectedIndex = Integer.MIN_VALUE;
    public boolean scrolling;

    @Override
    public final void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
        selectedIndex = newValue;
        if (!scrolling) {
            apply();
        }
    }

    @Override
    public final void onScrollingStarted(AbstractWheel wheel) {
        scrolling = true;
    }

    @Override
    public final void onScrollingFinished(AbstractWheel wheel) {
        scrolling = false;
        selectedIndex = wheel.getCurrentItem();
        apply();
    }

    private void apply() {
        java.util.List values = parameter.getValues();
        if (selectedIndex >= 0 && selectedIndex < values.size()) {
            parameter.setValue(values.get(selectedIndex));
        }
    }
}
