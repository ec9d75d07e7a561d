package unnamed;

import android.widget.SeekBar;

/**
 * Kind 27: the bet panel's seek bar; a move by the user changes the chosen amount.
 */
public final class BetSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final BetPanelController panel;
    public final int kind;

    public BetSeekBarListener(BetPanelController panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            panel.onProgress(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
