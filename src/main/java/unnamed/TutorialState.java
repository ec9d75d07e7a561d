package unnamed;

import android.content.SharedPreferences;

/**
 * Remembers which one-time tutorial hints the user has seen. A hint is named by its tag; once
 * marked shown it stays hidden, also after a restart.
 */
public final class TutorialState {

    private static final String PREFIX = "tutorial_shown_";

    public final SharedPreferences preferences;

    public TutorialState(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean shouldShow(String tag) {
        return !preferences.getBoolean(PREFIX + tag, false);
    }

    public void markShown(String tag) {
        preferences.edit().putBoolean(PREFIX + tag, true).apply();
    }
}
