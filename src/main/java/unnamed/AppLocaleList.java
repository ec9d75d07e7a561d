package unnamed;

import android.os.LocaleList;

/**
 * The languages the user chose for the app, most preferred first. Two lists are equal when they
 * hold the same locales in the same order.
 */
public final class AppLocaleList {
    public final LocaleList impl;

    public AppLocaleList(LocaleList impl) {
        this.impl = impl;
    }

    /**
     * A list from comma separated language tags ("ru", "en-US,en"); an empty text gives an empty list.
     */
    public static AppLocaleList forLanguageTags(String tags) {
        return new AppLocaleList(LocaleList.forLanguageTags(tags));
    }

    public boolean isEmpty() {
        return impl.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AppLocaleList && impl.equals(((AppLocaleList) o).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }

    @Override
    public String toString() {
        return impl.toLanguageTags();
    }
}
