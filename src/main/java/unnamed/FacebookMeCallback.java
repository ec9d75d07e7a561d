package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

/**
 * Keeps the answer of a Graph "me" request in the first slot of the holder, so the thread that ran
 * the request can read it afterwards.
 */
public final class FacebookMeCallback implements GraphRequest.GraphJSONObjectCallback {

    public final JSONObject[] holder;

    public FacebookMeCallback(JSONObject[] holder) {
        this.holder = holder;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        holder[0] = object;
    }
}
