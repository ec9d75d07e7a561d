/*
 * Binder stub that receives signal callbacks and passes them to a bridge. Code 2 forwards a
 * failure message to the bridge. Code 3 reads two strings and a bundle and posts the signal to a
 * web view as a JavaScript postMessage call.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalCallbackStub extends AdsBinderStub implements SignalCallback {
    public final SignalBridge bridge;

    public SignalCallbackStub(SignalBridge signalBridge) {
        super("com.google.android.gms.ads.internal.signals.ISignalCallback");
        this.bridge = signalBridge;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Code 1 reads its two strings and the end-of-data check, takes no other action and still
        // replies without an exception.
        if (code == 1) {
            data.readString();
            data.readString();
            ParcelWriter.enforceNoDataAvail(data);
        } else if (code == 2) {
            String failure = data.readString();
            ParcelWriter.enforceNoDataAvail(data);
            onSignalFailure(failure);
        } else {
            // Unknown codes return false and write nothing to the reply.
            if (code != 3) {
                return false;
            }
            String signal = data.readString();
            String extra = data.readString();
            Bundle bundle = (Bundle) ParcelWriter.readTypedObject(data, Bundle.CREATOR);
            ParcelWriter.enforceNoDataAvail(data);
            postSignals(bundle, signal, extra);
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public final void postSignals(Bundle bundle, String signal, String extra) {
        SignalBridge bridge = this.bridge;
        String pawId = (String) bridge.pawId;
        String toLoad;
        try {
            // The ID and the signal are put into a JSON object whose string form becomes the
            // postMessage argument.
            final JSONObject jSONObject = new JSONObject();
            jSONObject.put("", pawId);
            jSONObject.put("signal", signal);
            toLoad = String.format("window.postMessage(%1$s, '*');", jSONObject);
        } catch (JSONException e) {
            // If the JSON build fails, the same two values are formatted into a hand-written
            // object literal instead.
            toLoad = String.format("window.postMessage({'paw_id': '%1$s', 'signal': '%2$s'}, '*');", pawId, signal);
        }
        ((WebViewHolder) bridge.webViewHolder).webView.evaluateJavascript(toLoad, null);
    }

    @Override
    public final void onSignalFailure(String s) {
        this.bridge.reportFailure(s);
    }
}
