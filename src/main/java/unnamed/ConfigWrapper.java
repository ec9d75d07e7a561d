/*
 * Hands the given Config to ConfigBase unchanged and adds no behaviour of its own.
 */
package unnamed;

public final class ConfigWrapper extends ConfigBase {
    public ConfigWrapper(Config config) {
        super(config);
    }
}
