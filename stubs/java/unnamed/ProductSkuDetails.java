// Stand-in for the Play billing library's product details (SkuDetails): the store's JSON of one
// product and its type. The billing stand-in never returns any, so purchases stay unpaid.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductSkuDetails {
    public final String originalJson;
    public final JSONObject json;

    public ProductSkuDetails(String jsonText) throws JSONException {
        this.originalJson = jsonText;
        this.json = new JSONObject(jsonText);
    }

    public String getType() {
        return json.optString("type");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + originalJson;
    }
}
