// Stand-in for Google Mobile Ads' service singletons: only the members the app's kind-switch classes call.
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class AdServices {
    public static final AdServices shared = new AdServices();
    public final JsonUtils jsonUtils = new JsonUtils();

    /** JSON helpers. */
    public static final class JsonUtils {
        public JSONObject mapToJson(Map map) {
            return map == null ? new JSONObject() : new JSONObject(map);
        }
    }
}
