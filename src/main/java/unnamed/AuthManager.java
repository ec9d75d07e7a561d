/*
 * Logs the app's client connection into its server, first by resuming a stored session token and,
 * if that fails, by the login strategy the connection configuration names: Facebook,
 * Odnoklassniki, Google, VK or a plain login and password. authenticate wraps
 * authenticateWithStrategy, keeps the result and any error text in public fields, then pushes the
 * outcome to every registered listener. Each social strategy reads the user's identity from the
 * provider SDK, sends an AuthRequest carrying an AuthPayload through sendRequest, and on success
 * stores the returned session token and fills the application's RequestState with nickname, user
 * id and avatar. Failures become an errorMessage, a kick screen or an account-inactive screen.
 * handleMessage and parseResponse decode the server's AuthRequest replies and pass the inner
 * response to deliverResponse.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.exceptions.VKApiException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthManager extends AppServiceBase {
    private static final String LOG_TAG = "le";

    /**
     * Raw list of listeners; authenticate casts each element to AppServiceBase outside its
     * per-listener try, so an element of another type makes authenticate throw ClassCastException.
     */
    public ArrayList listeners;
    /**
     * Cleared at the start of every authenticateWithStrategy call, then set to a localized string
     * or the server's text when a step fails; it stays null when the failure is shown as a kick or
     * account-inactive screen instead, or when a strategy stops before reaching the server.
     */
    public String errorMessage;
    /**
     * Result of the most recent authenticate call; null when the channel was busy, no reply came,
     * or the strategy never sent a request.
     */
    public AuthResult authResult;

    /**
     * Only these three results count as success; null and every other value, for example
     * ACCOUNT_INACTIVE or SERVICE_TEMPORARY_UNAVAILABLE, return false.
     */
    public static boolean isAuthSuccessful(AuthResult authResult) {
        AuthResult[] authResults = new AuthResult[]{
                AuthResult.AUTHENTICATION_SUCCESSFUL,
                AuthResult.USER_ALREADY_AUTHENTICATED,
                AuthResult.ACCOUNT_CREATED
        };
        for (AuthResult a : authResults) {
            if (a == authResult) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports the sign-up twice: once through this class's key/value trackEvent and once through
     * the application's trackEvent under the "Sign-Up" name with the same method pair.
     */
    public final void trackSignUp(String method) {
        trackEvent("sign_up", "method", method);
        getBaseApplication().trackEvent("Sign-Up", new Object[]{"method", method});
    }

    /**
     * Checks for existing session, authenticates using predefined strategy
     *
     * @param configuration used strategy and used data
     * @return true if auth process is successful, false otherwise
     */
    public final boolean authenticate(IConnectionConfiguration configuration) {
        // If the channel is busy, result stays null, which isAuthSuccessful treats as failure, so
        // listeners are still told that the user is not authenticated.
        AuthResult result = null;
        try {
            result = authenticateWithStrategy(configuration);
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.e(LOG_TAG, "Can't authenticate", e);
            // Overwrites whatever message authenticateWithStrategy may have set before the
            // exception left it.
            errorMessage = appService.getString(R.string.auth_manager_err_unknown);
        }
        authResult = result;
        boolean success = isAuthSuccessful(result);
        // Each listener's userAuthenticated flag is set before its callback so the callback can
        // read the new state; an exception from one listener is logged and the loop goes on to the
        // rest.
        if (success) {
            for (Object o : listeners) {
                AppServiceBase listener = (AppServiceBase) o;
                try {
                    listener.userAuthenticated = true;
                    listener.onAuthenticationStateChanged();
                } catch (Exception e) {
                    Log.e(LOG_TAG, "dispatch userAuthenticated() to " + listener, e);
                }
            }
        } else {
            for (Object o : listeners) {
                AppServiceBase listener = (AppServiceBase) o;
                try {
                    listener.userAuthenticated = false;
                    listener.onAuthenticationStateChanged();
                } catch (Exception e2) {
                    Log.e(LOG_TAG, "dispatch userNotAuthenticated(" + result + ") to " + listener, e2);
                }
            }
        }
        return success;
    }

    /**
     * Two stages: resume the stored session, and only if that does not succeed, run the configured
     * strategy. Returns the server's AuthResult, or null when no reply came or the strategy
     * stopped before sending. A ChannelBusyException passes to the caller, and a blank plain login
     * or an unknown strategy throws RuntimeException, which authenticate does not catch.
     */
    public final AuthResult authenticateWithStrategy(IConnectionConfiguration configuration) throws JagServiceBase.ChannelBusyException {
        this.errorMessage = null;
        AuthResult result = null;
        // The session token lives on the client connection; null means there is no earlier
        // session, so the resume stage is skipped.
        byte[] sessionToken = appService.clientConnection.sessionToken;
        if (sessionToken != null) {
            SessionRequest sessionRequest = new SessionRequest(1);
            sessionRequest.hasToken = true;
            // Wraps the whole stored token, from offset 0 for its full length.
            sessionRequest.token = ByteBlob.wrap(0, sessionToken.length, sessionToken);
            sessionRequest.hasClientId = true;
            sessionRequest.clientId = configuration.getClientId();
            AuthRequest sessionAuthRequest = new AuthRequest();
            sessionAuthRequest.hasSessionRequest = true;
            sessionAuthRequest.sessionRequest = sessionRequest;
            // A null reply leaves result null, which counts as failure below.
            EnumStringMessage sessionResponse = (EnumStringMessage) sendRequest(sessionAuthRequest, EnumStringMessage.class);
            if (sessionResponse != null) {
                result = sessionResponse.kind;
            }
            // A rejected or unanswered resume clears the stored token, so the next attempt does
            // not offer it again.
            if (!isAuthSuccessful(result)) {
                storeSessionToken(null);
            }
        }
        // After a successful resume this block is skipped and the resume result is returned as is.
        if (!isAuthSuccessful(result)) {
            // the chosen strategy decides the result on its own
            result = null;
            BaseApplication.AuthStrategy strategy = configuration.getAuthStrategy();
            if (strategy == BaseApplication.AuthStrategy.FACEBOOK) {
                AccessToken oauthAccessToken = AccessToken.getCurrentAccessToken();
                // Without a current, unexpired Facebook token no request is sent: result stays
                // null and only the error text is set.
                if (oauthAccessToken == null || oauthAccessToken.isExpired()) {
                    this.errorMessage = appService.getString(R.string.auth_manager_err_fb_session_is_closed);
                } else {
                    // One-element array handed to FacebookMeCallback and read after executeAndWait
                    // returns; a null element means no user data was stored, which is reported as
                    // an error below.
                    final JSONObject[] jsonObjectWrapper = new JSONObject[1];

                    GraphRequest request = GraphRequest.newMeRequest(oauthAccessToken, new FacebookMeCallback(jsonObjectWrapper));

                    Bundle params = new Bundle();
                    // Requests only the id and name fields, the two values read from the reply
                    // below.
                    params.putString("fields", "id,name");
                    request.setParameters(params);
                    request.executeAndWait();

                    JSONObject userInfo = jsonObjectWrapper[0];
                    if (userInfo == null) {
                        this.errorMessage = appService.getString(R.string.auth_manager_err_fb_user_info_not_received);
                    } else {
                        EventRecord2 howEver;
                        String fbApplicationId = oauthAccessToken.getApplicationId();
                        String fbAccessToken = oauthAccessToken.getToken();
                        Object idValue = "";
                        // A missing id is swallowed and leaves the empty default in idValue, which
                        // is then cast to String.
                        try {
                            idValue = userInfo.get("id");
                        } catch (JSONException e) {
                        }
                        String fbId = (String) idValue;
                        String fbLogin = IdUtils.withPrefix("fb:", fbId);
                        String clientId = configuration.getClientId();
                        // The payload carries app id, access token, client id, prefixed login,
                        // device info and, when one exists, the inviter id.
                        AuthPayload payload = new AuthPayload(0);
                        payload.hasAppId = true;
                        payload.appId = fbApplicationId;
                        payload.hasAccessToken = true;
                        payload.accessToken = fbAccessToken;
                        payload.hasClientId = true;
                        payload.clientId = clientId;
                        payload.hasLogin = true;
                        payload.login = fbLogin;

                        DeviceInfo deviceInfo = AppUtils.buildDeviceInfoFirst(getBaseApplication().getApplicationContext());
                        payload.hasDeviceInfo = true;
                        payload.deviceInfo = deviceInfo;

                        // The inviter id is added only when AppUtils returns a non-null value;
                        // otherwise the payload leaves hasInviterId unset.
                        Long inviterId = AppUtils.getInviterId(getBaseApplication());

                        if (inviterId != null) {
                            payload.hasInviterId = true;
                            payload.inviterId = inviterId;
                        }

                        AuthRequest payloadRequest = new AuthRequest();
                        payloadRequest.hasAuthPayload = true;
                        payloadRequest.authPayload = payload;
                        // Fields of the reply used below: type is the result, name is the error or
                        // kick text, url is the server-side nickname, timestamp is the user id,
                        // count and message feed the inactive screen, and payload is the new
                        // session token.
                        howEver = (EventRecord2) sendRequest(payloadRequest, EventRecord2.class);
                        if (howEver != null) {
                            result = howEver.type;
                        }
                        if (howEver != null) {
                            Objects.toString(howEver.type);
                        }
                        // ACCOUNT_CREATED also passes isAuthSuccessful; additionally it triggers
                        // sign-up tracking and marks the application as logged in.
                        boolean accountCreated = result == AuthResult.ACCOUNT_CREATED;
                        boolean authenticationSuccessful = isAuthSuccessful(result);
                        // The login event is sent for every outcome, including a missing reply,
                        // which is tracked as "failed".
                        trackEvent(
                                "login",
                                "auth_method",
                                "facebook",
                                "result",
                                authenticationSuccessful ? "success" : "failed"
                        );
                        if (accountCreated) {
                            trackSignUp("facebook");
                            getBaseApplication().setLoggedIn(true);
                        }
                        // Failure handling: a null reply gives the timeout text,
                        // SERVICE_TEMPORARY_UNAVAILABLE opens the kick screen with the server's
                        // text, ACCOUNT_INACTIVE opens the inactive screen, and any other result
                        // uses the server's text as errorMessage.
                        if (!authenticationSuccessful || howEver == null) {
                            if (howEver == null) {
                                this.errorMessage = appService.getString(R.string.auth_manager_err_timeout);
                            } else if (howEver.type == AuthResult.SERVICE_TEMPORARY_UNAVAILABLE) {
                                showKickDialog(howEver.name);
                            } else if (howEver.type == AuthResult.ACCOUNT_INACTIVE) {
                                showAccountInactiveDialog(howEver.timestamp, howEver.count, howEver.message);
                            } else {
                                this.errorMessage = howEver.name;
                            }
                        } else {
                            // Treated as a first login when the account is new or the server's
                            // nickname equals the prefixed provider id; then the profile is seeded
                            // from the provider, otherwise the server's nickname is kept.
                            boolean firstLogin = accountCreated ||
                                    IdUtils.withPrefix("fb", fbId).equals(howEver.url);
                            // Avatar address is the Graph API picture endpoint for this user,
                            // large size, authorized with the same access token.
                            Uri avatarUri = Uri.parse("https://graph.facebook.com/" + fbId
                                    + "/picture?type=large&access_token=" + fbAccessToken);
                            String realNick;
                            if (firstLogin) {
                                Object nameValue = "";
                                try {
                                    nameValue = userInfo.get("name");
                                } catch (JSONException e) {
                                }
                                // applyUserProfile returns the nickname the server actually
                                // prepared, which may differ from the Facebook name; gender 0 and
                                // a null birthday skip those two updates.
                                realNick = applyUserProfile((String) nameValue, avatarUri, 0, null);
                            } else {
                                realNick = howEver.url;
                            }

                            // Storing the new token lets the resume stage of the next
                            // authenticateWithStrategy call use it.
                            storeSessionToken(howEver.payload);
                            RequestState userProfile = ((BaseApplication) appService.getApplication()).getRequestState();
                            userProfile.setNickname(realNick);
                            userProfile.setUserId(howEver.timestamp);
                            userProfile.avatarUri = avatarUri != null ? avatarUri.toString() : null;
                        }
                    }
                }
            } else if (strategy == BaseApplication.AuthStrategy.OK) {
                Context context = appService.getApplicationContext();
                // A null access token means no Odnoklassniki login: nothing is sent, result stays
                // null and errorMessage stays null.
                OkAuthManager okClient = AuthManagerProvider.getOkAuthManager(context);
                String accessToken = okClient.accessToken;

                if (accessToken != null) {
                    try {
                        JSONObject me;
                        {
                            HashMap<String, String> params = new HashMap<>();
                            // Of the many fields requested, the code below reads uid, name,
                            // gender, birthday and pic640x480.
                            params.put("fields", "UID, LOCALE, FIRST_NAME, LAST_NAME, NAME, GENDER, AGE, BIRTHDAY, HAS_EMAIL, " +
                                    "CURRENT_STATUS, CURRENT_STATUS_ID, CURRENT_STATUS_DATE, ONLINE, PHOTO_ID, PIC_1, PIC_2, LOCATION, pic640x480");

                            String info = okClient.executeMeRequest(params);
                            me = new JSONObject(info);
                            System.out.println("me=" + me);
                        }

                        EventRecord2 howEver;

                        // The app id sent is the string resource passed through
                        // AppUtils.substituteAlphabet, not the raw resource.
                        String encryptedAppId =
                                AppUtils.substituteAlphabet(context.getString(R.string.ok_app_public_key));
                        // getString throws JSONException when uid is absent; the catch at the end
                        // of this branch logs it and leaves result null.
                        String uid = me.getString("uid");
                        // Login is "ok:" followed by the uid, so uid 12345 gives "ok:12345".
                        String okLogin = "ok:" + uid;
                        String clientId = configuration.getClientId();
                        AuthPayload payload = new AuthPayload(0);
                        payload.hasAppId = true;
                        payload.appId = encryptedAppId;
                        payload.hasAccessToken = true;
                        payload.accessToken = accessToken;
                        payload.hasClientId = true;
                        payload.clientId = clientId;
                        payload.hasLogin = true;
                        payload.login = okLogin;

                        DeviceInfo deviceInfo = AppUtils.buildDeviceInfoFirst(getBaseApplication().getApplicationContext());
                        payload.hasDeviceInfo = true;
                        payload.deviceInfo = deviceInfo;

                        Long inviterId = AppUtils.getInviterId(getBaseApplication());

                        if (inviterId != null) {
                            payload.hasInviterId = true;
                            payload.inviterId = inviterId;
                        }

                        AuthRequest authRequest = new AuthRequest();
                        authRequest.hasAuthPayload = true;
                        authRequest.authPayload = payload;
                        howEver = (EventRecord2) sendRequest(authRequest, EventRecord2.class);

                        if (howEver != null) {
                            result = howEver.type;
                        }
                        if (howEver != null) {
                            Objects.toString(howEver.type);
                        }
                        boolean accountCreated = result == AuthResult.ACCOUNT_CREATED;
                        boolean authenticationSuccessful = isAuthSuccessful(result);
                        trackEvent(
                                "login",
                                "auth_method",
                                "ok",
                                "result",
                                authenticationSuccessful ? "success" : "failed"
                        );
                        if (accountCreated) {
                            trackSignUp("ok");
                            getBaseApplication().setLoggedIn(true);
                        }
                        if (!authenticationSuccessful || howEver == null) {
                            if (howEver == null) {
                                this.errorMessage = appService.getString(R.string.auth_manager_err_timeout);
                            } else {
                                if (howEver.type == AuthResult.SERVICE_TEMPORARY_UNAVAILABLE) {
                                    showKickDialog(howEver.name);
                                } else if (howEver.type == AuthResult.ACCOUNT_INACTIVE) {
                                    showAccountInactiveDialog(howEver.timestamp, howEver.count, howEver.message);
                                } else {
                                    this.errorMessage = howEver.name;
                                }
                            }
                        } else {
                            // First login when the account is new or the server's nickname equals
                            // "ok" followed directly by the uid.
                            boolean firstLogin = accountCreated ||
                                    ("ok" + uid).equals(howEver.url);
                            String pic640x480 = me.getString("pic640x480");
                            Uri avatarUri = null;

                            // The picture is used only when non-empty and its lower-cased text
                            // contains "image?id="; any other value leaves the avatar null.
                            if (!StringUtils.isEmpty(pic640x480) && pic640x480.toLowerCase().contains("image?id=")) {
                                avatarUri = Uri.parse(pic640x480);
                            }

                            String realNick;
                            if (firstLogin) {
                                String name = me.getString("name");
                                String gender = me.getString("gender");
                                // Case-insensitive mapping: "MALE" gives 1, "FEMALE" gives 2,
                                // anything else gives 0, which applyUserProfile skips.
                                int genderCode = "MALE".equalsIgnoreCase(gender) ? 1
                                        : "FEMALE".equalsIgnoreCase(gender) ? 2 : 0;
                                Long birthday = null;
                                try {
                                    // Birthday is parsed as yyyy-MM-dd, for example "1990-05-17";
                                    // a missing birthday field leaves it null so no birthday is
                                    // set.
                                    birthday = AppUtils.parseDateToMillis(me.getString("birthday"), "yyyy-MM-dd");
                                } catch (JSONException e) {
                                }
                                realNick = applyUserProfile(name, avatarUri, genderCode, birthday);
                            } else {
                                realNick = howEver.url;
                            }

                            storeSessionToken(howEver.payload);
                            RequestState userProfile = ((BaseApplication) appService.getApplication()).getRequestState();
                            userProfile.setNickname(realNick);
                            userProfile.setUserId(howEver.timestamp);
                            userProfile.avatarUri = avatarUri != null ? avatarUri.toString() : null;
                        }
                    } catch (IOException | JSONException e) {
                        Log.e(LOG_TAG, "Can't authorize using Odnoklassniki OAuth", e);
                    }
                }
            } else if (strategy == BaseApplication.AuthStrategy.GP) {
                // A Google account is taken from the application; without it, or without an id
                // token, nothing is sent and result stays null.
                GoogleSignInAccount account = getBaseApplication().googleSignInAccount;
                String idToken = null;

                if (account != null) {
                    idToken = account.getIdToken();
                }

                if (idToken != null) {
                    EventRecord2 howEver;
                    String accountId = account.getId();
                    String gpLogin = IdUtils.withPrefix("gp:", accountId);
                    String clientId = configuration.getClientId();
                    // Unlike the Facebook and Odnoklassniki payloads, no app id is set here; the
                    // id token travels as the access token.
                    AuthPayload payload = new AuthPayload(0);
                    payload.hasAccessToken = true;
                    payload.accessToken = idToken;
                    payload.hasClientId = true;
                    payload.clientId = clientId;
                    payload.hasLogin = true;
                    payload.login = gpLogin;

                    DeviceInfo deviceInfo = AppUtils.buildDeviceInfoFirst(getBaseApplication().getApplicationContext());
                    payload.hasDeviceInfo = true;
                    payload.deviceInfo = deviceInfo;

                    Long inviterId = AppUtils.getInviterId(getBaseApplication());

                    if (inviterId != null) {
                        payload.hasInviterId = true;
                        payload.inviterId = inviterId;
                    }

                    AuthRequest payloadRequest = new AuthRequest();
                    payloadRequest.hasAuthPayload = true;
                    payloadRequest.authPayload = payload;
                    howEver = (EventRecord2) sendRequest(payloadRequest, EventRecord2.class);
                    if (howEver != null) {
                        result = howEver.type;
                    }
                    if (howEver != null) {
                        Objects.toString(howEver.type);
                    }
                    boolean accountCreated = result == AuthResult.ACCOUNT_CREATED;
                    boolean authenticationSuccessful = isAuthSuccessful(result);
                    trackEvent(
                            "login",
                            "auth_method",
                            "google",
                            "result",
                            authenticationSuccessful ? "success" : "failed"
                    );
                    if (accountCreated) {
                        trackSignUp("google");
                        getBaseApplication().setLoggedIn(true);
                    }
                    if (!authenticationSuccessful || howEver == null) {
                        if (howEver == null) {
                            this.errorMessage = appService.getString(R.string.auth_manager_err_timeout);
                        } else if (howEver.type == AuthResult.SERVICE_TEMPORARY_UNAVAILABLE) {
                            showKickDialog(howEver.name);
                        } else if (howEver.type == AuthResult.ACCOUNT_INACTIVE) {
                            showAccountInactiveDialog(howEver.timestamp, howEver.count, howEver.message);
                        } else {
                            this.errorMessage = howEver.name;
                        }
                    } else {
                        Uri photoUrl = account.getPhotoUrl();
                        // Keeps the server's nickname unless the account is new or that nickname
                        // equals the prefixed account id; in those cases the profile is seeded
                        // from the Google display name and photo.
                        String realNick = !accountCreated && !IdUtils.withPrefix("gp", accountId).equals(howEver.url) ?
                                howEver.url :
                                applyUserProfile(account.getDisplayName(),
                                        photoUrl,
                                        0,
                                        null);

                        storeSessionToken(howEver.payload);
                        RequestState userProfile = ((BaseApplication) appService.getApplication()).getRequestState();
                        userProfile.setNickname(realNick);
                        userProfile.setUserId(howEver.timestamp);
                        // The avatar is recorded from the Google photo URL even when the server
                        // nickname was kept.
                        userProfile.avatarUri = photoUrl != null ? photoUrl.toString() : null;
                    }
                }
            } else if (strategy == BaseApplication.AuthStrategy.VK) {
                Context context = appService.getApplicationContext();

                // Runs only when the VK SDK reports a login; otherwise result stays null with no
                // error text.
                if ((VK.isLoggedIn())) {
                    List users;
                    try {
                        // executeSync blocks until the users request finishes; interruption, I/O
                        // and API errors are logged and treated as no user list.
                        users = (List) VK.executeSync(new VkUsersRequest());
                    } catch (InterruptedException | IOException | VKApiException e) {
                        Log.e("lw2", "can't request user info", e);
                        users = null;
                    }
                    // Only the first user is used; a null or empty list leaves me null and nothing
                    // is sent.
                    final VkUser me = users != null && !users.isEmpty() ? (VkUser) users.get(0) : null;

                    if (me != null) {
                        EventRecord2 howEver;
                        // The access token is restored from VkHelper.PREFS; if none is stored the
                        // payload's accessToken is null while hasAccessToken is still set.
                        VKAccessToken token = VKAccessToken.Companion.restore(VkHelper.PREFS);

                        String vkAccessToken = token != null ? token.getAccessToken() : null;
                        int vkUserId = me.id;
                        // Login is "vk:" followed by the numeric id, so id 42 gives "vk:42".
                        String vkLogin = "vk:" + vkUserId;
                        String clientId = configuration.getClientId();
                        AuthPayload payload = new AuthPayload(0);
                        payload.hasAccessToken = true;
                        payload.accessToken = vkAccessToken;
                        payload.hasClientId = true;
                        payload.clientId = clientId;
                        payload.hasLogin = true;
                        payload.login = vkLogin;

                        DeviceInfo deviceInfo = AppUtils.buildDeviceInfoFirst(getBaseApplication().getApplicationContext());
                        payload.hasDeviceInfo = true;
                        payload.deviceInfo = deviceInfo;

                        Long inviterId = AppUtils.getInviterId(getBaseApplication());

                        if (inviterId != null) {
                            payload.hasInviterId = true;
                            payload.inviterId = inviterId;
                        }

                        AuthRequest payloadRequest = new AuthRequest();
                        payloadRequest.hasAuthPayload = true;
                        payloadRequest.authPayload = payload;
                        howEver = (EventRecord2) sendRequest(payloadRequest, EventRecord2.class);
                        if (howEver != null) {
                            result = howEver.type;
                        }
                        if (howEver != null) {
                            Objects.toString(howEver.type);
                        }
                        boolean accountCreated = result == AuthResult.ACCOUNT_CREATED;
                        boolean authenticationSuccessful = isAuthSuccessful(result);
                        trackEvent(
                                "login",
                                "auth_method",
                                "vk",
                                "result",
                                authenticationSuccessful ? "success" : "failed"
                        );
                        if (accountCreated) {
                            trackSignUp("vk");
                            getBaseApplication().setLoggedIn(true);
                        }
                        if (!authenticationSuccessful || howEver == null) {
                            if (howEver == null) {
                                this.errorMessage = appService.getString(R.string.auth_manager_err_timeout);
                            } else if (howEver.type == AuthResult.SERVICE_TEMPORARY_UNAVAILABLE) {
                                showKickDialog(howEver.name);
                            } else if (howEver.type == AuthResult.ACCOUNT_INACTIVE) {
                                showAccountInactiveDialog(howEver.timestamp, howEver.count, howEver.message);
                            } else {
                                this.errorMessage = howEver.name;
                            }
                        } else {
                            // First login when the account is new or the server's nickname equals
                            // the prefixed VK id.
                            boolean firstLogin = accountCreated ||
                                    IdUtils.withPrefix("vk", String.valueOf(vkUserId)).equals(howEver.url);
                            Uri avatarUri = null;
                            String photoUrl = me.photoUrl;

                            // The avatar is set only when VK returned a non-empty photo URL.
                            if (!StringUtils.isEmpty(photoUrl)) {
                                avatarUri = Uri.parse(photoUrl);
                            }

                            String realNick;
                            if (firstLogin) {
                                // Nickname is first and last name joined by a space; the birth
                                // date is parsed as dd.MM.yyyy, so sex 2 with "17.05.1990" sends
                                // gender 1 and that date in millis.
                                int sex = me.sex;
                                // VK: 2 is male, 1 is female
                                realNick = applyUserProfile(me.firstName + " " + me.lastName,
                                        avatarUri,
                                        sex == 2 ? 1 : sex == 1 ? 2 : 0,
                                        AppUtils.parseDateToMillis(me.birthDate, "dd.MM.yyyy")
                                );
                            } else {
                                realNick = howEver.url;
                            }

                            storeSessionToken(howEver.payload);
                            RequestState userProfile = ((BaseApplication) appService.getApplication()).getRequestState();
                            userProfile.setNickname(realNick);
                            userProfile.setUserId(howEver.timestamp);
                            userProfile.avatarUri = avatarUri != null ? avatarUri.toString() : null;
                        }
                    }
                }
            } else if (strategy == BaseApplication.AuthStrategy.INTERNAL) {
                String login = configuration.getLogin();
                String password = configuration.getPassword();
                // Both values must be non-blank; otherwise a RuntimeException leaves this method
                // and authenticate.
                if (StringUtils.isBlank(login) || StringUtils.isBlank(password)) {
                    throw new RuntimeException("Login or password not exist");
                }

                // Plain request carries login, password, client id and device info; unlike the
                // social payloads it has no inviter id.
                PlainAuthRequest plainAuthRequest = new PlainAuthRequest(1);
                plainAuthRequest.hasLogin = true;
                plainAuthRequest.login = login;
                plainAuthRequest.hasPassword = true;
                plainAuthRequest.password = password;
                plainAuthRequest.hasClientId = true;
                plainAuthRequest.clientId = configuration.getClientId();

                DeviceInfo deviceInfo = AppUtils.buildDeviceInfoFirst(getBaseApplication().getApplicationContext());
                plainAuthRequest.hasDeviceInfo = true;
                plainAuthRequest.deviceInfo = deviceInfo;

                PlainAuthResponse plainResponse;
                AuthRequest plainRequest = new AuthRequest();
                plainRequest.hasPlainRequest = true;
                plainRequest.plainRequest = plainAuthRequest;
                plainResponse = (PlainAuthResponse) sendRequest(plainRequest, PlainAuthResponse.class);
                if (plainResponse != null) {
                    result = plainResponse.authResult;
                }
                if (plainResponse != null) {
                    Objects.toString(plainResponse.authResult);
                }
                // No sign-up tracking happens here, because the plain reply is only checked for
                // success.
                boolean authenticationSuccessful = isAuthSuccessful(result);
                trackEvent(
                        "login",
                        "auth_method",
                        "plain",
                        "result",
                        authenticationSuccessful ? "success" : "failed"
                );

                // plainResponse is non-null here, since isAuthSuccessful(null) is false.
                if (authenticationSuccessful) {
                    storeSessionToken(plainResponse.sessionToken);
                    RequestState userProfile = ((BaseApplication) appService.getApplication()).getRequestState();
                    userProfile.setNickname(plainResponse.nickname);
                    userProfile.setUserId(plainResponse.userId);
                    // Plain logins have no avatar, so any earlier one is cleared.
                    userProfile.avatarUri = null;
                } else {
                    if (plainResponse == null) {
                        this.errorMessage = appService.getString(R.string.auth_manager_err_timeout);
                    } else {
                        if (plainResponse.authResult == AuthResult.SERVICE_TEMPORARY_UNAVAILABLE) {
                            showKickDialog(plainResponse.errorMessage);
                        } else if (plainResponse.authResult == AuthResult.ACCOUNT_INACTIVE) {
                            // The inactive screen gets the reply's user id, delete date and
                            // restore token.
                            showAccountInactiveDialog(plainResponse.userId, plainResponse.deleteDate, plainResponse.restoreToken);
                        } else {
                            this.errorMessage = plainResponse.errorMessage;
                        }
                    }
                }
            } else {
                // Any other strategy value, including null, which matches none of the branches,
                // throws.
                throw new RuntimeException("Unsupported authentication strategy");
            }
        }
        return result;
    }

    /**
     * A null token clears the stored session; otherwise its bytes go to the client connection,
     * where the resume stage reads them.
     */
    public final void storeSessionToken(ByteBlob token) {
        appService.clientConnection.sessionToken = token != null ? token.toByteArray() : null;
    }

    /**
     * In the foreground the inactive screen starts at once; in the background a low-priority
     * notification carries the same intent. Notification id 0 is also used by the kick
     * notification, so a newer notice replaces an older one.
     */
    public final void showAccountInactiveDialog(long userId, long accountDeleteDate, String accountRestoreToken) {
        AppService appService = this.appService;
        Context context = appService.getApplicationContext();
        Intent intent = IntentFactory.createIntent("ACTION_SHOW_ACCOUNT_INACTIVE_DIALOG");

        intent.putExtra("userId", userId);
        intent.putExtra("accountRestoreToken", accountRestoreToken);
        intent.putExtra("accountDeleteDate", accountDeleteDate);
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (AppUtils.isAppInForeground(appService)) {
            context.startActivity(intent);
        } else {
            NotificationHelper notificationHelper = appService.notificationHelper;
            notificationHelper.getChannelBuilder(NoticeType.APPLICATION);
            NotificationBuilder builder = notificationHelper.getChannelBuilder(NoticeType.APPLICATION);
            // The tap target is built by AppUtils.createPendingActivity with FLAG_UPDATE_CURRENT,
            // so a matching pending intent gets the new extras.
            builder.contentIntent = AppUtils.createPendingActivity(context, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentText(context.getString(R.string.notification_text_account_inactive));
            builder.setPriority(Notification.PRIORITY_LOW);
            Notification notification = builder.build();
            notificationHelper.notificationManager.notify(0, notification);
        }
    }

    /**
     * Kick screen without a logout reason.
     */
    public final void showKickDialog(String kickCauseMessage) {
        showKickDialog(kickCauseMessage, null);
    }

    /** The kick screen with the server's text and, for a logout notice, its reason (may be null). */
    public final void showKickDialog(String kickCauseMessage, LogoutReason kickCauseType) {
        // Queues a ServiceTask through postAction before the screen or notification is shown.
        postAction(new ServiceTask(this, 9));

        AppService appService = this.appService;
        Context context = appService.getApplicationContext();
        Intent intent = IntentFactory.createIntent("ACTION_SHOW_KICK_DIALOG");

        intent.putExtra("kickCauseMessage", kickCauseMessage);
        intent.putExtra("kickCauseType", kickCauseType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Same foreground/background split as the inactive screen, with the server-unavailable
        // text in the notification.
        if (AppUtils.isAppInForeground(appService)) {
            context.startActivity(intent);
        } else {
            NotificationHelper notificationHelper = appService.notificationHelper;
            notificationHelper.getChannelBuilder(NoticeType.APPLICATION);
            NotificationBuilder builder = notificationHelper.getChannelBuilder(NoticeType.APPLICATION);
            builder.contentIntent = AppUtils.createPendingActivity(context, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentText(context.getString(R.string.notification_text_server_unavailable));
            builder.setPriority(Notification.PRIORITY_LOW);
            Notification notification = builder.build();
            notificationHelper.notificationManager.notify(0, notification);
        }
    }

    /**
     * All arguments go unchanged to AppServiceBase.
     */
    public AuthManager(AppService appService, int initOrder, String initOnService, boolean initManually) {
        super(appService, initOrder, initOnService, initManually);
    }

    @Override
    public final Object createStub() {
        // This service supplies no stub and returns null.
        return null;
    }

    @Override
    public final boolean handleMessage(ProtoMessage2 message) {
        // The cast holds for messages built by parseResponse, which always creates an AuthRequest.
        // The session response is checked first, then the plain response, then the payload
        // response; the first present one is delivered, and false signals that none was present.
        AuthRequest response = (AuthRequest) message;
        if (response.hasSessionResponse) {
            deliverResponse(response.sessionResponse);
        } else if (response.hasPlainResponse) {
            deliverResponse(response.plainResponse);
        } else if (!response.hasAuthPayloadResponse) {
            return false;
        } else {
            deliverResponse(response.authPayloadResponse);
        }
        return true;
    }

    @Override
    public final ProtoMessage2 parseResponse(ByteBlob blob) throws InvalidProtocolBufferMicroException {
        // Copies the blob into a fresh AuthRequest; malformed bytes throw
        // InvalidProtocolBufferMicroException to the caller.
        byte[] bytes = blob.toByteArray();
        ProtoMessage2 message = new AuthRequest();
        message.mergeFrom(bytes);
        return message;
    }

    @Override
    public final boolean isEnabled() {
        // This service is always enabled.
        return true;
    }

    /**
     * Returns the nickname to record: the server-prepared unique nickname when the registration
     * service answers with result code 1, otherwise the name passed in. Avatar, gender and
     * birthday are then applied one by one, each skipped when absent.
     */
    public final String applyUserProfile(
            String nickName,
            Uri avatarUri,
            int gender,
            Long birthday
    ) {
        String realNick = nickName;
        ProtoParcelable uniqueNickResponse = null;
        AppService appService = this.appService;
        // A RemoteException is swallowed and leaves the response null, which falls back to the
        // given name.
        try {
            uniqueNickResponse = ((IRegistrationService) ((RequestLoader) appService.serviceRegistry.getService(7)).getService())
                    .prepareUniqueNick(null, nickName);
        } catch (RemoteException e4) {
        }
        // Failure when there is no response, no result, or a result code other than 1; the log
        // line gets the result's description appended when there is one.
        if (uniqueNickResponse == null || ((BaseResponse) uniqueNickResponse.message).result == null || (
                ((BaseResponse) uniqueNickResponse.message).result != null && ((BaseResponse) uniqueNickResponse.message).result.code != 1)) {
            String msg = "Can't prepare unique nick";

            if (uniqueNickResponse != null) {
                msg += ((BaseResponse) uniqueNickResponse.message).result != null ?
                        ((BaseResponse) uniqueNickResponse.message).result.description : "";
            }

            Log.w(LOG_TAG, msg);
        } else {
            // The prepared nickname is returned even if the following changeNickname call fails
            // remotely.
            realNick = ((BaseResponse) uniqueNickResponse.message).nickname;

            try {
                ((PrivacyService) appService.getUserProfileService().getService()).changeNickname(realNick);
            } catch (RemoteException e4) {
            }
        }
        // Each update has its own try, so a remote failure in one does not stop the others.
        if (avatarUri != null) {
            try {
                ((ImageService) ((DataServiceHolder) appService.serviceRegistry.getService(13)).getService()).setAvatarUri(avatarUri);
            } catch (RemoteException e4) {
            }
        }
        // Gender 0 means unknown and is not sent.
        if (gender != 0) {
            try {
                ((PrivacyService) appService.getUserProfileService().getService()).changeGender(gender);
            } catch (RemoteException e4) {
            }
        }
        // A null birthday, such as a missing or unparsed provider date, is not sent.
        if (birthday != null) {
            try {
                ((PrivacyService) appService.getUserProfileService().getService()).changeBirthday(birthday);
            } catch (RemoteException e4) {
            }
        }

        return realNick;
    }
}
