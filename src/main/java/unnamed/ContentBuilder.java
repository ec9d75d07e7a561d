package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builds a content info (pasted or dropped content) step by step.
 */
public interface ContentBuilder {
    void applyExtras(Bundle extras);

    void setFlags(int flags);

    void setLink(Uri uri);

    ContentInfoHolder build();
}
