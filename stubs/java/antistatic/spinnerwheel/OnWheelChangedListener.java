// Stand-in for antistatic.spinnerwheel's OnWheelChangedListener: hears the current item change.
package antistatic.spinnerwheel;

public interface OnWheelChangedListener {
    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
