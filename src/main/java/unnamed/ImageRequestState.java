/*
 * Plain holder for one image request's time, view, load state and source.
 */
package unnamed;

import android.widget.ImageView;

public final class ImageRequestState {
    public long timeMillis;
    public SeatViewBase loadState;
    public ImageView imageView;
    public ImageRequestSource source;
}
