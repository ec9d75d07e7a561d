/*
 * Forwards string and JSON results to an AbstractModel and wraps strings in a zzboj. The kind
 * fixed at construction decides how nulls and failures are handled.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzboj;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackAdapter implements JsonResultCallback {
    public final int kind;
    public final AbstractModel callback;

    public CallbackAdapter(AbstractModel callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onStringResult(String s) {
        // Kind 0 passes the string straight to the zzboj constructor, null included, and lets any
        // exception reach the caller.
        switch (kind) {
            case 0: {
                zzboj z = new zzboj(s);
                callback.notifyResult(z);
                return;
            }
            default: {
                try {
                    // Other kinds build an empty zzboj for a null string, and drop the result
                    // silently if notifying throws IllegalStateException.
                    if (s == null) {
                        callback.notifyResult(new zzboj());
                    } else {
                        callback.notifyResult(new zzboj(s));
                    }
                } catch (IllegalStateException ignored) {
                }
                return;
            }
        }
    }

    @Override
    public final void onJsonResult(JSONObject jsonObject) {
        switch (kind) {
            case 0: {
                callback.notifyJson(jsonObject);
                return;
            }
            default: {
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    // For kinds other than 0, a JSONException goes to notifyError and an
                    // IllegalStateException is swallowed; kind 0 catches neither.
                    callback.notifyJson(jsonObject);
                } catch (IllegalStateException ignored) {
                } catch (JSONException e) {
                    callback.notifyError(e);
                }
                return;
            }
        }
    }
}
