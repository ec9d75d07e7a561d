package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

/** Utilities for using {@link View} in Android framework versions 31 and above. */
public abstract class ViewContentHelper {

    /** Returns the MIME types that this view can accept (for image, video, etc). */
    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    /**
     * Receives the specified content.
     *
     * @return The content that was not accepted, if any.
     */
    public static ContentPayload onReceiveContent(View view, ContentPayload payload) {
        ContentInfo oc = payload.impl.unwrap();
        // Throws NullPointerException if the wrapper holds no platform ContentInfo.
        Objects.requireNonNull(oc);
        // The platform returns the part it did not accept. null means everything was consumed.
        ContentInfo o2 = view.performReceiveContent((ContentInfo) oc);
        if (o2 == null) {
            return null;
        }
        // An unchanged result returns the original wrapper instead of a new one.
        if (o2 == oc) {
            return payload;
        }
        return new ContentPayload(new MultiCallback(o2));
    }

    public static void setOnReceiveContentListener(
            View view, String[] mimeTypes, ContentReceiveListener listener) {
        // A null listener clears the listener for these MIME types.
        if (listener == null) {
            view.setOnReceiveContentListener(mimeTypes, null);
        } else {
            view.setOnReceiveContentListener(mimeTypes, new ContentReceiverAdapter(listener));
        }
    }
}
