package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

/**
 * LocaleManager calls of API 33: there the platform keeps the app's languages and applies them.
 */
public final class LocaleManagerApi33 {

    private LocaleManagerApi33() {
    }

    /**
     * localeManager is the "locale" system service.
     */
    public static void setApplicationLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
