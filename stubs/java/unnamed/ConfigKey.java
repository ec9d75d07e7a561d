// Stand-in for the ads SDK's flag key: a flag of ConfigFlags under the name some branches use.
package unnamed;

public class ConfigKey extends ConfigFlags.Flag {
    public ConfigKey(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
