// Stand-in for the Firebase components library's optional (deferred) provider: only the members
// the app's kind-switch classes call.
package unnamed;

public final class ProviderHolder implements Provider3 {

    /** The delegate until a real provider is delivered. */
    public static final Provider3 EMPTY = new Provider3() {
        @Override
        public Object get() {
            return null;
        }
    };

    public Provider3 delegate = EMPTY;
    public Provider4 pendingHandler;
    public Object host;
    public Object pending;

    @Override
    public Object get() {
        return delegate.get();
    }
}
