/*
 * Runs a deferred call on a target whose expected type depends on kind. For kind 0 or 1 the target
 * must be a DefaultSetHolder and gets applyDefaultOption. Any other kind expects a HolderWrapper
 * and makes the same call on its inner holder.
 */
package unnamed;

public final class RunnableAdapter implements ReadyCallback {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DefaultSetHolder holder = (DefaultSetHolder) this.target;
                holder.applyDefaultOption();
                break;
            }
            case 1: {
                DefaultSetHolder holder = (DefaultSetHolder) this.target;
                holder.applyDefaultOption();
                break;
            }
            // Any kind other than 0 and 1 lands here, so a target of the wrong type fails with
            // ClassCastException.
            default: {
                HolderWrapper wrapper = (HolderWrapper) this.target;
                wrapper.holder.applyDefaultOption();
            }
        }

    }

    public RunnableAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
