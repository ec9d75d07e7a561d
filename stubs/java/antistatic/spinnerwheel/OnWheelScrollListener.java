// Stand-in for antistatic.spinnerwheel's OnWheelScrollListener: hears a scroll start and end.
package antistatic.spinnerwheel;

public interface OnWheelScrollListener {
    void onScrollingStarted(AbstractWheel wheel);

    void onScrollingFinished(AbstractWheel wheel);
}
