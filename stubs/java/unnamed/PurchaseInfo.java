// Stand-in for the Play billing library's purchase record: the purchase JSON and its signature.
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseInfo {
    public final String purchaseData;
    public final String signature;
    public final JSONObject json;
    public final JSONObject purchaseJson;

    /** Throws when the purchase data is not JSON, as the library's record does. */
    public PurchaseInfo(String purchaseData, String signature) throws JSONException {
        this.purchaseData = purchaseData;
        this.signature = signature;
        JSONObject parsed = new JSONObject(purchaseData == null ? "{}" : purchaseData);
        this.json = parsed;
        this.purchaseJson = parsed;
    }

    public String getOrderId() {
        return json.optString("orderId");
    }

    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                skus.add(ids.optString(i));
            }
        } else if (json.has("productId")) {
            skus.add(json.optString("productId"));
        }
        return skus;
    }

    public JSONObject toJson() {
        return json;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + purchaseData;
    }
}
