/*
 * Holds one SettingsStore reference, fixed at construction.
 */
package unnamed;

public final class ScopedHolder {
    public final SettingsStore settings;

    public ScopedHolder(SettingsStore settings) {
        this.settings = settings;
    }
}
