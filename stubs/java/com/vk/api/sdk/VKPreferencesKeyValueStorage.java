// Stand-in for the VK SDK's VKPreferencesKeyValueStorage: the session kept in shared preferences.
package com.vk.api.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public final class VKPreferencesKeyValueStorage implements VKKeyValueStorage {

    private final SharedPreferences prefs;

    public VKPreferencesKeyValueStorage(Context context) {
        this(context, "com.vkontakte.android_pref_name");
    }

    public VKPreferencesKeyValueStorage(Context context, String prefsName) {
        this.prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    @Override
    public String get(String key) {
        return prefs.getString(key, null);
    }

    @Override
    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    @Override
    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
