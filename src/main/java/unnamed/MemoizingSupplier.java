/*
 * A shared INSTANCE whose get hands out a ClickIdentifierFlags wrapped in a ConstantSupplier and
 * passed through BundleUtils.memoize. The value is cast to ClickIdentifierProvider.
 */
package unnamed;

public final class MemoizingSupplier implements Supplier2 {
    public static final MemoizingSupplier INSTANCE = new MemoizingSupplier();

    public final Supplier2 delegate = BundleUtils.memoize(new ConstantSupplier(new ClickIdentifierFlags()));

    public MemoizingSupplier() {
    }

    @Override
    public final Object get() {
        return (ClickIdentifierProvider) delegate.get();
    }
}
