// Stand-in for a WorkManager runnable that takes over a delegate worker's result: only what the app's
// code names, in a branch for library objects this build never makes.
package unnamed;

public class MultiRunnable implements Runnable {
    public final int type;

    public MultiRunnable(int type, Object worker, Object future, boolean flag) {
        this.type = type;
    }

    @Override
    public void run() {
    }
}
