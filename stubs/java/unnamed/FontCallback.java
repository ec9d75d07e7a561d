// Stand-in for the core library's font request callback (DispatchRunnable6 kind 11).
package unnamed;

import android.graphics.Typeface;

public interface FontCallback {
    void onFontLoaded(Typeface typeface);
}
