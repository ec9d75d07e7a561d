// Stand-in for AndroidX core's ContentInfoCompat.Compat31Impl: holds the platform ContentInfo.
package unnamed;

import android.view.ContentInfo;

public final class ContentInfoWrapper {
    public final ContentInfo info;

    public ContentInfoWrapper(ContentInfo info) {
        this.info = info;
    }
}
