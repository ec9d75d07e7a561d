// Stand-in for Firebase messaging's FirebaseMessagingService (no registry serves Firebase here):
// the two callbacks the app's FcmService overrides. The host (Robolectric here) creates the
// service and hands it a message or a new token, as Firebase would.
package com.google.firebase.messaging;

public abstract class FirebaseMessagingService extends EnhancedIntentService {

    /** A push message for this app has arrived. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** The device got a new push token. */
    public void onNewToken(String token) {
    }
}
