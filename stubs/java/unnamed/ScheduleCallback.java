// Stand-in for the data-transport library's schedule callback: only what the app's code names.
package unnamed;

public class ScheduleCallback {
    public final int kind;

    public ScheduleCallback(int kind) {
        this.kind = kind;
    }
}
