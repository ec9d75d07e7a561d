/*
 * Receives named events whose parameters come either as a Map or as a JSONObject.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public interface JsonEventSink {
    void onEvent(String eventName, Map params);

    void onJsonEvent(String eventName, JSONObject jsonParams);
}
