package unnamed;

import android.view.ViewGroup;

/**
 * Kind 1: the layer of the table where the gifts of the seats are drawn (the table's container);
 * work on the gifts is scheduled on its main-thread queue. The callback hears of taps on a gift.
 */
public final class GiftOverlay {
    public final Object callback;
    public final ViewGroup container;
    public final int kind;

    public GiftOverlay(Object callback, ViewGroup container, int kind) {
        this.callback = callback;
        this.container = container;
        this.kind = kind;
    }

    public final void schedule(Runnable task) {
        if (container != null) {
            container.post(task);
        } else {
            task.run();
        }
    }
}
