// Stand-in for AndroidX core's ContentInfoCompat / InputContentInfoCompat holders: only the
// constructors the app's code names.
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public final class ContentInfoHolder {
    public final Object content;

    public ContentInfoHolder(ContentInfoWrapper content) {
        this.content = content;
    }

    public ContentInfoHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.content = contentUri;
    }
}
