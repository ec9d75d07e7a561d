/*
 * Shared supplier whose get returns one FlagSetImpl, wrapped in a constant supplier and memoized
 * through BundleUtils.memoize when INSTANCE is created.
 */
package unnamed;

public final class SingletonSupplier implements Supplier2 {

    public static final SingletonSupplier INSTANCE = new SingletonSupplier();

    public final Supplier2 delegate;

    public SingletonSupplier() {
        FlagSetImpl value = new FlagSetImpl();
        ConstantSupplier constantSupplier = new ConstantSupplier(value);
        delegate = BundleUtils.memoize(constantSupplier);
    }

    @Override
    public Object get() {
        return (FlagSet) delegate.get();
    }
}
