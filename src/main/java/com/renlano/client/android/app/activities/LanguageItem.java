package com.renlano.client.android.app.activities;

/**
 * One language of the settings' language selector: its code ("ru", "en"), the label shown and
 * whether it is the chosen one. Two items are equal when their codes are.
 */
public final class LanguageItem {
    public final String code;
    public final String title;
    public boolean selected;

    public LanguageItem(String code, String title) {
        this.code = code;
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LanguageItem && code != null && code.equals(((LanguageItem) o).code);
    }

    @Override
    public int hashCode() {
        return code != null ? code.hashCode() : 0;
    }

    @Override
    public String toString() {
        return title;
    }
}
