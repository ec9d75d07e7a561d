// Stand-in for the Facebook SDK's GraphRequest. Only the "me" request is made, and it is answered
// locally from the token's user: {"id": user id, "name": a name made from it}; no network.
package com.facebook;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphRequest {

    public static final Companion Companion = new Companion();

    /** Batch helpers; nothing is ever sent. */
    public static final class Companion {
        public void b(java.util.ArrayList callbacks, GraphRequestBatch batch) {
        }
    }

    /** Hears the JSON object a request answers with. */
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public GraphResponse executeAndWait() {
        JSONObject me = null;
        if (accessToken != null && !accessToken.isExpired()) {
            try {
                me = new JSONObject();
                String userId = accessToken.getUserId();
                me.put("id", userId);
                me.put("name", "FB Player " + (userId.length() > 6 ? userId.substring(userId.length() - 6) : userId));
            } catch (JSONException e) {
                me = null;
            }
        }
        GraphResponse response = new GraphResponse(me);
        if (callback != null) {
            callback.onCompleted(me, response);
        }
        return response;
    }
}
