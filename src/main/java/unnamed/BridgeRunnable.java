package unnamed;

/**
 * Kind 7: sizes the idle chips views of a bridge's pool again after its container's layout.
 */
public final class BridgeRunnable implements Runnable {
    public final MediaSessionBridge bridge;
    public final int kind;

    public BridgeRunnable(MediaSessionBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 7 && bridge.pool instanceof ViewPool) {
            ((ViewPool) bridge.pool).remeasureIdle();
        }
    }
}
