/*
 * Wraps one signed purchase: the raw JSON text, its signature and the parsed JSONObject. The
 * constructor parses eagerly, so malformed JSON fails at construction with JSONException. Equality
 * compares the raw text and the signature, and the hash uses only the text, so equal records
 * always hash alike.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseRecord {
    public final JSONObject jsonObject;

    public final String json;
    public final String signature;

    public PurchaseRecord(String signedData, String signature) throws JSONException {
        this.json = signedData;
        this.signature = signature;
        jsonObject = new JSONObject(signedData);
    }

    public final ArrayList getProductIds() {
        ArrayList productIds = new ArrayList();
        JSONObject object = jsonObject;
        // A productIds array takes priority over a single productId. If neither is present, the
        // list is empty.
        if(object.has("productIds")) {
            JSONArray ids = object.optJSONArray("productIds");
            if(ids != null) {
                for(int i=0; i<ids.length(); i++) {
                    productIds.add(ids.optString(i));
                }
            }
        } else if(object.has("productId")) {
            productIds.add(object.optString("productId"));
        }
        return productIds;
    }

    public final String getPurchaseToken() {
        JSONObject object = jsonObject;
        // token is preferred; purchaseToken is the fallback, and an empty string is returned when
        // both are missing.
        return object.optString("token", object.optString("purchaseToken"));
    }

    @Override
    public boolean equals(Object o) {
        if(this == o)
            return true;

        if(!(o instanceof PurchaseRecord))
            return false;

        PurchaseRecord other = (PurchaseRecord) o;
        return TextUtils.equals(json, other.json) &&
                TextUtils.equals(signature, other.signature);
    }

    @Override public int hashCode() {
        return json.hashCode();
    }

    @Override public String toString() {
        return "PurchaseHistoryRecord. Json: " + json;
    }
}
