package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.fragments.SaveScreenshotDialog;

/**
 * Offers to save or share a screenshot of the table (kind 17): shows the save screenshot dialog
 * and lets the game screen take the next screenshot.
 */
public final class ShowSaveScreenshotListener {

    public final GameFragment fragment;
    public final int kind;

    public ShowSaveScreenshotListener(GameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public void showSaveScreenshot(Bitmap screenshot) {
        fragment.screenshotInProgress = false;
        Activity activity = fragment.getActivity();
        if (screenshot == null || activity == null || activity.isFinishing() || !fragment.isAdded()) {
            return;
        }
        SaveScreenshotDialog dialog = new SaveScreenshotDialog();
        dialog.screenshot = screenshot;
        dialog.show(fragment.getFragmentManager(), "save_screenshot_dialog");
    }
}
