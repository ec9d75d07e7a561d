/*
 * Supplies one value read from a BundleSource, chosen by the id given at construction. Ids 0, 2
 * and 4 return fields of the zzbwa request, 3 returns the request's is_gbid flag, and 1 returns
 * the source payload. Every other id falls to the default branch and returns field h.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbwa;

public final class BundleValueSupplier implements Supplier3 {
    public final int id;
    public final BundleSource source;

    public BundleValueSupplier(BundleSource bundleSource, int i) {
        this.id = i;
        this.source = bundleSource;
    }

    @Override
    public final Object get() {
        int i = this.id;
        // For example, an id of 3 reads is_gbid from the request's a field, and an id of 9 reaches
        // the default.
        switch (i) {
            case 0:
                String dValue = ((zzbwa) this.source.request).d;
                rl1.q0(dValue);
                return dValue;
            case 1:
                return this.source.payload;
            case 2:
                return ((zzbwa) this.source.request).l;
            case 3:
                // The primitive result is boxed so it fits the Object return type.
                return Boolean.valueOf(((zzbwa) this.source.request).a.getBoolean("is_gbid"));
            case 4:
                return ((zzbwa) this.source.request).k;
            // Ids outside 0 to 4, negative ones included, land here.
            default:
                String hValue = ((zzbwa) this.source.request).h;
                rl1.q0(hValue);
                return hValue;
        }
    }
}
