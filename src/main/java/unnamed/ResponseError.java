/*
 * Error details that also carry a ResponseDetails. toJson extends the parent's JSON with a
 * "Response Info" entry, and toString pretty-prints that JSON.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseError extends ErrorDetails {
    public final ResponseDetails responseInfo;

    public ResponseError(int responseCode, String responseText, String methodName, ErrorDetails nextException, ResponseDetails responseInfo) {
        super(responseCode, responseText, methodName, nextException);
        this.responseInfo = responseInfo;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObj = super.toJson();
        // A missing responseInfo is written as the string "null" rather than left out, so the key
        // is present in both branches.
        if (this.responseInfo == null) {
            jsonObj.put("Response Info", "null");
        } else {
            jsonObj.put("Response Info", this.responseInfo.toJson());
        }
        return jsonObj;
    }

    @Override
    public final String toString() {
        try {
            // Indents by two spaces; if building the JSON throws JSONException, a fixed message is
            // returned instead of propagating.
            return toJson().toString(2);
        } catch (JSONException e) {
            return "Error forming toString output.";
        }
    }
}
