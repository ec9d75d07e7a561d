// Stand-in for the app-compat cascading menu's delayed submenu dispatch: only the constructor the app's code names.
package unnamed;

public class DispatchTask implements Runnable {
    public final Object owner;
    public final Object entry;
    public final Object item;
    public final Object menu;
    public final int kind;

    public DispatchTask(Object owner, Object entry, Object item, Object menu, int kind) {
        this.owner = owner;
        this.entry = entry;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
