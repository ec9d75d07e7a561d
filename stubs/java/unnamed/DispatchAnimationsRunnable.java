// Stand-in for RecyclerView DefaultItemAnimator's runner of pending moves, changes and additions:
// only the members the app's kind-switch classes call.
package unnamed;

import java.util.ArrayList;

public class DispatchAnimationsRunnable implements Runnable {
    public final ItemAnimatorImpl animator;
    public final ArrayList list;
    public final int kind;

    public DispatchAnimationsRunnable(ItemAnimatorImpl animator, ArrayList list, int kind) {
        this.animator = animator;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void run() {
        list.clear();
        if (kind == 0) {
            animator.movesList.remove(list);
        } else if (kind == 1) {
            animator.changesList.remove(list);
        } else {
            animator.additionsList.remove(list);
        }
    }
}
