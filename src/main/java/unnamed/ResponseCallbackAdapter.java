/*
 * Bridges a JSON result callback to an AbstractModel. A response is converted by the parser held
 * in parserHolder and set as the result, and a failure becomes a zzboj exception. Each path
 * releases the lock in finally, so the release runs whatever the outcome.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzboj;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseCallbackAdapter implements JsonResultCallback {
    public final ParserHolder parserHolder;
    public final OneShotRelease lock;
    public final AbstractModel callback;

    public ResponseCallbackAdapter(ParserHolder parserHolder, OneShotRelease lock, AbstractModel callback) {
        this.parserHolder = parserHolder;
        this.lock = lock;
        this.callback = callback;
    }

    @Override
    public final void onResponse(JSONObject response) {
        AbstractModel callback = this.callback;
        OneShotRelease lock = this.lock;
        try {
            // The parser is cast to JsonConverter2, so parserHolder must hold one. A JSONException
            // becomes the model's exception, while an IllegalStateException from this step is
            // dropped.
            callback.setResult(((JsonConverter2)this.parserHolder.parser).convert(response));
        } catch(IllegalStateException ex) {
        } catch(JSONException e) {
            callback.setException(e);
        } finally {
            lock.release();
        }
    }

    @Override
    public final void onFailure(String error) {
        AbstractModel callback = this.callback;
        OneShotRelease lock = this.lock;
        try {
            if(error == null) {
                callback.setException(new zzboj());
            } else {
                callback.setException(new zzboj(error));
            }
        } catch(IllegalStateException ex) {
        } finally {
            lock.release();
        }
    }
}
