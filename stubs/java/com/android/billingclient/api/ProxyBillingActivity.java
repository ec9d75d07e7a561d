// Stand-in for the Play Billing library's ProxyBillingActivity, the screen that runs a purchase.
// There is no Play store: it answers at once that the purchase was canceled (unpaid).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {

    /** BillingResponseCode.USER_CANCELED. */
    public static final int USER_CANCELED = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("RESPONSE_CODE", USER_CANCELED);
        result.putExtra("DEBUG_MESSAGE", "No Play store: the purchase is not paid.");
        setResult(RESULT_CANCELED, result);
        finish();
    }
}
