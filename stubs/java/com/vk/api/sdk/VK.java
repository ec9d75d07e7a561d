// Stand-in for the VK SDK's VK entry point. Logging in signs in this device's VK user, a local
// user with a fixed id, with its token "vk-token-<id>", and hands the result back through the
// activity's onActivityResult as the SDK does; no network. API calls are answered locally for
// that user: users.get gives the user's profile, friends.get the user's VK friends (FRIEND_IDS,
// none unless a test adds some), groups.isMember whether the user is in the group (GROUP_IDS: the
// game's news group), apps.sendRequest invites one of those friends (anyone else is refused) and
// lists the invited in INVITED.
package com.vk.api.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.auth.VKScope;
import com.vk.api.sdk.exceptions.VKApiException;
import com.vk.api.sdk.exceptions.VKAuthException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VK {

    /** The request code of the VK login. */
    public static final int RC_VK_AUTH = 282;

    /** The VK user of this device. */
    public static final int USER_ID = 700001;
    /** The VK ids of the device user's VK friends. */
    public static final List<Integer> FRIEND_IDS = new CopyOnWriteArrayList<>();
    /** The VK groups the device user is a member of: the news group, not the game's own group. */
    public static final List<Integer> GROUP_IDS = new CopyOnWriteArrayList<>(List.of(78616012));
    /** The friends invited to the app by apps.sendRequest, in order. */
    public static final List<Integer> INVITED = new CopyOnWriteArrayList<>();
    private static Context appContext;

    private VK() {
    }

    /** Hands a result to the callback (the SDK's main-thread hop). */
    public static void b(VKApiCallback callback, Object result) {
        callback.success(result);
    }

    /** Hands a failure to the callback. */
    public static void a(Exception error, VKApiCallback callback) {
        callback.fail(error);
    }

    /** Runs a command in the background; no command is ever made in this build. */
    public static void c(com.vk.api.sdk.internal.ApiCommand command, VKApiCallback callback) {
        callback.fail(new VKApiException(0, "VK commands are not available"));
    }

    /** Binds the SDK to the app (a new process of the app binds it anew). */
    public static synchronized void initialize(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
    }

    /** The SDK's own session storage, usable before initialize (it then holds nothing). */
    public static VKKeyValueStorage getStorage() {
        return new VKKeyValueStorage() {
            private VKKeyValueStorage target() {
                Context context;
                synchronized (VK.class) {
                    context = appContext;
                }
                return context == null ? null : new VKPreferencesKeyValueStorage(context);
            }

            @Override
            public String get(String key) {
                VKKeyValueStorage storage = target();
                return storage == null ? null : storage.get(key);
            }

            @Override
            public void put(String key, String value) {
                VKKeyValueStorage storage = target();
                if (storage != null) {
                    storage.put(key, value);
                }
            }

            @Override
            public void remove(String key) {
                VKKeyValueStorage storage = target();
                if (storage != null) {
                    storage.remove(key);
                }
            }
        };
    }

    public static boolean isLoggedIn() {
        VKAccessToken token = VKAccessToken.Companion.restore(getStorage());
        return token != null && token.isValid();
    }

    /** Signs in the device's VK user and delivers the result to the activity's onActivityResult. */
    public static void login(final Activity activity, Collection<VKScope> scopes) {
        initialize(activity);
        final Intent data = new Intent();
        data.putExtra("access_token", "vk-token-" + USER_ID);
        data.putExtra("user_id", USER_ID);
        data.putExtra("created", System.currentTimeMillis());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class,
                            Intent.class);
                    onResult.setAccessible(true);
                    onResult.invoke(activity, RC_VK_AUTH, Activity.RESULT_OK, data);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Can't deliver the VK login result", e);
                }
            }
        });
    }

    /** Handles the VK login result; false when the result is not VK's. */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, VKAuthCallback callback) {
        if (requestCode != RC_VK_AUTH) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("access_token")) {
            VKAccessToken token = new VKAccessToken(data.getIntExtra("user_id", 0),
                    data.getStringExtra("access_token"), data.getLongExtra("created", System.currentTimeMillis()));
            token.save(getStorage());
            callback.onLogin(token);
        } else {
            callback.onLoginFailed(new VKAuthException(0, "VK login canceled"));
        }
        return true;
    }

    public static void logout() {
        VKAccessToken.Companion.clear(getStorage());
    }

    public static int getUserId() {
        VKAccessToken token = VKAccessToken.Companion.restore(getStorage());
        return token == null ? 0 : token.getUserId();
    }

    /** Runs a request on the calling thread, answered locally for the signed-in user. */
    public static <T> T executeSync(VKRequest<T> request) throws InterruptedException, java.io.IOException,
            VKApiException {
        VKAccessToken token = VKAccessToken.Companion.restore(getStorage());
        if (token == null || !token.isValid()) {
            throw new VKApiException(5, "User authorization failed: no access_token passed.");
        }
        try {
            return request.parse(answer(request, token).toString());
        } catch (VKApiException e) {
            throw e;
        } catch (Exception e) {
            throw new VKApiException(0, "Can't parse the answer of " + request.method + ": " + e);
        }
    }

    private static JSONObject answer(VKRequest<?> request, VKAccessToken token) throws JSONException, VKApiException {
        JSONObject answer = new JSONObject();
        int userId = token.getUserId();
        if ("users.get".equals(request.method)) {
            JSONObject user = new JSONObject();
            user.put("id", userId);
            user.put("first_name", "VK");
            user.put("last_name", "Player " + userId);
            user.put("sex", 2);
            user.put("bdate", "1.1.1990");
            user.put("photo_200", "");
            answer.put("response", new JSONArray().put(user));
        } else if ("friends.get".equals(request.method)) {
            JSONArray items = new JSONArray();
            for (int id : FRIEND_IDS) {
                items.put(new JSONObject().put("id", id).put("first_name", "VK").put("last_name", "Player " + id));
            }
            JSONObject friends = new JSONObject();
            friends.put("count", items.length());
            friends.put("items", items);
            answer.put("response", friends);
        } else if ("groups.isMember".equals(request.method)) {
            answer.put("response", GROUP_IDS.contains(Integer.parseInt(request.params.get("group_id"))) ? 1 : 0);
        } else if ("apps.sendRequest".equals(request.method)) {
            int friend = Integer.parseInt(request.params.get("user_id"));
            if (!FRIEND_IDS.contains(friend)) {
                throw new VKApiException(15, "Access denied: not a friend");
            }
            INVITED.add(friend);
            answer.put("response", INVITED.size());
        } else {
            throw new VKApiException(3, "Unknown method passed: " + request.method);
        }
        return answer;
    }
}
