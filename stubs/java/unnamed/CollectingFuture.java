// Stand-in for Guava's AggregateFuture: only the members the app's kind-switch classes call.
package unnamed;

public abstract class CollectingFuture extends AbstractModel {
    public FutureCollection futures;

    public CollectingFuture(FutureCollection futures, boolean allMustSucceed, boolean collectsValues) {
        this.futures = futures;
    }

    /** Collects the futures that are already done; completes once every slot is filled. */
    public final void init() {
        FutureCollection pending = this.futures;
        if (pending == null) {
            return;
        }
        if (pending.isEmpty()) {
            complete();
            return;
        }
        for (int i = 0; i < pending.size(); i++) {
            try {
                setElement(i, pending.get(i).get());
            } catch (Exception e) {
                setException(e);
                return;
            }
        }
        complete();
    }

    public abstract void setElement(int index, Object value);

    public abstract void complete();

    public abstract void reset(int seenValuesCount);
}
