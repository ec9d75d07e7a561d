// Stand-in for the Facebook SDK's InAppPurchaseBillingClientWrapper: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.facebook.appevents.iap;

public final class InAppPurchaseBillingClientWrapper {

    public static void a(InAppPurchaseBillingClientWrapper wrapper, Runnable callback) {
    }
}
