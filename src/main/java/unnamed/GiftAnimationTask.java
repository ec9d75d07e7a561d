package unnamed;

/**
 * Kind 1: ends a running gift animation (the table screen is losing its service).
 */
public final class GiftAnimationTask implements Runnable {
    public final GiftAnimation animation;
    public final int kind;

    public GiftAnimationTask(GiftAnimation animation, int kind) {
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            animation.finish();
        }
    }
}
