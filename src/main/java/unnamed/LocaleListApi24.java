/*
 * Forwards a comma-separated string of language tags to LocaleList, a class available from API 24.
 */
package unnamed;

import android.os.LocaleList;

/**
 * LocaleList calls of API 24.
 */
public final class LocaleListApi24 {

    private LocaleListApi24() {
    }

    public static LocaleList forLanguageTags(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
