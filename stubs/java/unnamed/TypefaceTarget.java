// Stand-in for AndroidX core's font callback: only the members the app's kind-switch classes call.
package unnamed;

import android.graphics.Typeface;

public interface TypefaceTarget {
    void applyTypeface(Typeface typeface);
}
