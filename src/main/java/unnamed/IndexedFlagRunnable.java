package unnamed;

/**
 * Main-thread task carrying a flag, chosen by kind: 1 tells the client connection that the
 * connection came up (true) or went down (false).
 */
public final class IndexedFlagRunnable implements Runnable {
    public final Object target;
    public final boolean flag;
    public final int kind;

    public IndexedFlagRunnable(Object target, boolean flag, int kind) {
        this.target = target;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((ClientConnectionBinder) target).onStateChange(flag);
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
