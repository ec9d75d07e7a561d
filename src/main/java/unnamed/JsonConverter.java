/*
 * Converts one object into another; implementations may throw JSON or library exceptions.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdxn;
import com.google.android.gms.internal.ads.zzfev;

import org.json.JSONException;

public interface JsonConverter {
    Object convert(Object from) throws zzdxn, zzfev, JSONException;
}
