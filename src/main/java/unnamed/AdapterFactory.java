/*
 * Interface with one method that turns a zzbwa request into a ConversionResult.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbwa;

public interface AdapterFactory {
    ConversionResult createAdapter(zzbwa request);
}
