/*
 * Shared supplier whose get returns the value of a supplier built once, by BundleUtils.memoize
 * over a ConstantSupplier around a DefaultSupplier, cast to Provided.
 */
package unnamed;

public final class ProviderFactory implements Supplier {

    public final Supplier supplier;
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    public ProviderFactory() {
        supplier = BundleUtils.memoize(new ConstantSupplier(new DefaultSupplier()));
    }

    @Override
    public final Object get() {
        return (Provided) supplier.get();
    }
}
