/*
 * Holds one image load: the loader, the callback, the cache key and, when a view is given, a
 * TargetReference to that view tied to the loader's referenceQueue rather than a direct field.
 */
package unnamed;

import android.widget.ImageView;

import java.lang.ref.Reference;

public final class ImageLoadRequest
{
    public final ImageLoader request;
    public final ImageCallback listener;
    public final TargetReference target;
    public boolean loaded;
    public final Object selfRef;
    public boolean cancelled;
    public final String key;

    public ImageLoadRequest(ImageLoader request, ImageView targetView, ImageCallback listener, String key)
    {
        this.request = request;
        this.listener = listener;
        if (targetView == null) {
            target = null;
        } else {
            target = new TargetReference(this, targetView, request.referenceQueue);
        }
        this.key = key;
        selfRef = this;
    }

    /**
     * Returns null when no view was given, and also when the reference has been cleared.
     */
    public final Object getTarget() {
        Reference ref = target;
        if (ref == null) {
            return null;
        }
        return ref.get();
    }
}
