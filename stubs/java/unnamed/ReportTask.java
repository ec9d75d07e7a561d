// Stand-in for the mobile ads initializer's status report task: only the members the app's kind-switch classes call.
package unnamed;

public class ReportTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;
    public final boolean flag;

    public ReportTask(int kind, Object owner, Object value, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void run() {
    }
}
