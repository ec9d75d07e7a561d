/*
 * Supplies one shared ProvidedValue. get and getValue both read through a delegate, wrapped with
 * BundleUtils.memoize, that returns a new DefaultProvidedValue.
 */
package unnamed;

public final class SingletonProvider implements Supplier2
{
    public static final SingletonProvider INSTANCE = new SingletonProvider();
    public final Supplier2 delegate;

    public SingletonProvider()
    {
        DefaultProvidedValue source = new DefaultProvidedValue();
        // The casts in getValue expect the delegate to yield a ProvidedValue.
        delegate = BundleUtils.memoize(new ConstantSupplier(source));
    }

    @Override
    public ProvidedValue get()
    {
        return getValue();
    }

    public final ProvidedValue getValue()
    {
        return (ProvidedValue) delegate.get();
    }
}
