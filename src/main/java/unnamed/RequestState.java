package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The signed-in user's state that screens show and follow: ids, nick, chip and JM balances, VIP
 * status, language and a few flags. Every change is told to the registered listeners with the
 * new value and the property name ("userId", "nick", "totalchips", "totaljm", "vipStatus",
 * "locale", "hideCashInJmTop", "avatarUri"). While updates are disabled (an animation shows an old
 * balance), changes are kept and told when updates are enabled again.
 */
public final class RequestState {

    public long userId;
    public String nick;
    public String avatarUri;
    public boolean hasChips;
    public long chips;
    public boolean hasJm;
    public long jm;
    public HandHistoryEntry vipStatus;
    public String language;
    public boolean hideCashInJmTop;
    /** Where saveValue and putBoolean persist; set by the application. */
    public SharedPreferences preferences;

    private final ArrayList<VipStatusListener> listeners = new ArrayList<>();
    private boolean updatesEnabled = true;
    private final LinkedHashMap<String, Object> deferred = new LinkedHashMap<>();

    public synchronized void addListener(VipStatusListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(VipStatusListener listener) {
        listeners.remove(listener);
    }

    public String getLanguage() {
        return language;
    }

    public void setNickname(String nick) {
        this.nick = nick;
        notifyChanged(nick, "nick");
    }

    public void setUserId(long userId) {
        this.userId = userId;
        notifyChanged(userId, "userId");
    }

    public void setChips(long chips) {
        this.chips = chips;
        this.hasChips = true;
        notifyChanged(chips, "totalchips");
    }

    public void setJm(long jm) {
        this.jm = jm;
        this.hasJm = true;
        notifyChanged(jm, "totaljm");
    }

    /**
     * Stores a value under a property name, keeps it in the preferences, and tells the listeners.
     */
    public void saveValue(String value, String key) {
        if ("locale".equals(key)) {
            language = value;
        }
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
        notifyChanged(value, key);
    }

    public void putBoolean(boolean value, String key) {
        if ("hideCashInJmTop".equals(key)) {
            hideCashInJmTop = value;
        }
        if (preferences != null) {
            preferences.edit().putBoolean(key, value).apply();
        }
        notifyChanged(value, key);
    }

    /**
     * Tells every listener that the property changed. Listeners may be called off the UI thread.
     */
    public void notifyChanged(Object value, String key) {
        ArrayList<VipStatusListener> copy;
        synchronized (this) {
            if (!updatesEnabled) {
                deferred.remove(key);
                deferred.put(key, value);
                return;
            }
            copy = new ArrayList<>(listeners);
        }
        for (VipStatusListener listener : copy) {
            listener.onPropertyChanged(value, key);
        }
    }

    /**
     * Holds back change notices while false; setting it true again delivers the last value of
     * each property changed meanwhile.
     */
    public void setUpdatesEnabled(boolean enabled) {
        LinkedHashMap<String, Object> pending = null;
        synchronized (this) {
            updatesEnabled = enabled;
            if (enabled && !deferred.isEmpty()) {
                pending = new LinkedHashMap<>(deferred);
                deferred.clear();
            }
        }
        if (pending != null) {
            for (Map.Entry<String, Object> entry : pending.entrySet()) {
                notifyChanged(entry.getValue(), entry.getKey());
            }
        }
    }

    /** Forgets the user's values on logout; listeners stay registered. */
    public synchronized void clear() {
        userId = 0;
        nick = null;
        avatarUri = null;
        hasChips = false;
        chips = 0;
        hasJm = false;
        jm = 0;
        vipStatus = null;
        hideCashInJmTop = false;
        deferred.clear();
    }
}
