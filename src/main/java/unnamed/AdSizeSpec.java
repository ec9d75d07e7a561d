/*
 * Describes an ad size as a mode plus height and width, either set directly or derived from a zzq
 * by fromAdSize; isFluid checks for mode 3.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzq;

public final class AdSizeSpec {

    public int mode;
    public int height;
    public int width;

    public AdSizeSpec() {
        height = 0;
        width = 0;
        mode = 0;
    }

    public AdSizeSpec(int mode, int height, int width) {
        this.mode = mode;
        this.height = height;
        this.width = width;
    }

    /**
     * Width comes before height here, unlike the three-argument constructor, and the boolean is
     * not stored.
     */
    public AdSizeSpec(int mode, int width, int height, boolean flag) {
        this.mode = mode;
        this.width = width;
        this.height = height;
    }

    public static AdSizeSpec fromAdSize(zzq adSize) {
        // The first set flag among d, i and h decides the mode; only the fallback mode 1 keeps
        // sizes, taking f as height and c as width.
        if (adSize.d) {
            return new AdSizeSpec(3, 0, 0);
        } else if (adSize.i) {
            return new AdSizeSpec(2, 0, 0);
        } else if (adSize.h) {
            return new AdSizeSpec(0, 0, 0);
        } else {
            return new AdSizeSpec(1, adSize.f, adSize.c);
        }
    }

    public boolean isFluid() {
        return mode == 3;
    }
}
