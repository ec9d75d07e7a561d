/*
 * Immutable pair that keeps a JSON object together with an AdResponseData.
 */
package unnamed;

import org.json.JSONObject;

public final class AdResponsePair2 {
   public final JSONObject json;
   public final AdResponseData adResponse;

   public AdResponsePair2(JSONObject json, AdResponseData adResponse) {
      this.json = json;
      this.adResponse = adResponse;
   }
}
