/*
 * Reads one JSON object from a JsonReader and keeps it together with its ad_html, ad_base_url and
 * ad_json fields.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponse {

    public final JSONObject json;

    public final String adHtml;

    public final String adBaseUrl;

    public final JSONObject adJson;

    public AdResponse(JsonReader jsonReader) throws IOException, JSONException {
        json = ConfigReader.readJsonObject(jsonReader);
        // A null fallback makes a missing key yield null, so callers must check adHtml and
        // adBaseUrl before use.
        adHtml = json.optString("ad_html", null);
        adBaseUrl = json.optString("ad_base_url", null);
        // optJSONObject gives null when ad_json is missing or is not an object.
        adJson = json.optJSONObject("ad_json");
    }
}
