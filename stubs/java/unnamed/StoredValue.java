// Stand-in for a library's stored value: only what the app's code names.
package unnamed;

public class StoredValue {
}
