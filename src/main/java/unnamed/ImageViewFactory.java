/*
 * Supplies the child views a ViewSwitcher swaps between, each a new ImageView created with the
 * activity as its context.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.renlano.client.android.app.activities.BaseLoginActivity;

/**
 * Creates centered ImageView instances for a ViewSwitcher.
 */
public final class ImageViewFactory implements ViewSwitcher.ViewFactory {
    public final BaseLoginActivity activity;

    public ImageViewFactory(BaseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final View makeView() {
        ImageView imageView = new ImageView(activity);
        // CENTER draws the image unscaled, and the wrap-content size with center gravity puts the
        // view in the middle of the switcher's frame.
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return imageView;
    }
}
