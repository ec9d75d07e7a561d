package unnamed;

import com.google.android.gms.internal.ads.zzfev;

import org.json.JSONObject;

/**
 * Turns an HTML snippet and its JSON metadata into a ParsedAd, and can fail with zzfev.
 */
public interface JsonParser {
	ParsedAd parseResponse(String htmlSnippet, JSONObject metadata) throws zzfev;
}
