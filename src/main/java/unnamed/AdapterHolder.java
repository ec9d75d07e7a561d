package unnamed;

/**
 * Holds a list's adapter so a runnable posted later can refresh it (DispatchRunnable2 kind 15
 * tells the adapter its items changed).
 */
public class AdapterHolder {
    public Object adapter;

    public AdapterHolder() {
    }

    public AdapterHolder(Object adapter) {
        this.adapter = adapter;
    }
}
