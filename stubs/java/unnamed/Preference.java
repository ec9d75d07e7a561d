// Stand-in for WorkManager's stored preference row: only the constructor the app's code names.
package unnamed;

public class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, int value) {
        this.key = key;
        this.value = (long) value;
    }
}
