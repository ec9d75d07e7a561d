package unnamed;

import com.google.android.gms.internal.ads.zzbwa;

/**
 * Maps a zzbwa into a ConversionResult.
 */
public interface ResponseConverter {
   ConversionResult convert(zzbwa source);
}
