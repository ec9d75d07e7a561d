// Stand-in for Google Mobile Ads' JSON converter: only the members the app's kind-switch classes call.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonPayloadConverter {
    JSONObject toJsonPayload(Object source) throws JSONException;
}
