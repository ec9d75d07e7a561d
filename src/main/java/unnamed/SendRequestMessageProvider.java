package unnamed;

import android.content.Context;

/**
 * A task for a progress dialog chosen by kind. Kind 2: answers a ContextPredicate on a worker
 * thread; the result is its Boolean answer.
 */
public final class SendRequestMessageProvider extends BaseLoader<Object> {

    public final ContextPredicate predicate;
    public final int kind;

    public SendRequestMessageProvider(Context context, ContextPredicate predicate, int kind) {
        super(context);
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    public Object loadInBackground() {
        switch (kind) {
            case 2:
                return predicate.check(getContext());
            default:
                return null;
        }
    }
}
