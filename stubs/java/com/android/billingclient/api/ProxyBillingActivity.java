// Stand-in for the Play Billing library's ProxyBillingActivity, the screen that runs a purchase.
// There is no Play store: it answers at once that the purchase was canceled (unpaid), unless a
// test let the store take payments; then it pays the purchase the client started.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONException;

import unnamed.PlayBillingClient;

public class ProxyBillingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayBillingClient client = PlayBillingClient.purchasing();
        boolean paid = false;
        if (client != null) {
            try {
                paid = client.completePurchase();
            } catch (JSONException e) {
                Log.w("ProxyBillingActivity", "bad purchase", e);
            }
        }
        Intent result = new Intent();
        result.putExtra("RESPONSE_CODE", paid ? 0 : 1);
        setResult(paid ? RESULT_OK : RESULT_CANCELED, result);
        finish();
    }
}
