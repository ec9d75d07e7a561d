package unnamed;

import android.graphics.Bitmap;

/**
 * Hands a taken screenshot to its listener once the camera flash is over.
 */
public final class ScreenshotTask implements Runnable {

    public final ShowSaveScreenshotListener listener;
    public final Bitmap screenshot;

    public ScreenshotTask(ShowSaveScreenshotListener listener, Bitmap screenshot) {
        this.listener = listener;
        this.screenshot = screenshot;
    }

    @Override
    public void run() {
        listener.showSaveScreenshot(screenshot);
    }
}
