/*
 * Provides one shared supplier, INSTANCE, whose get returns the wrapped delegate's value cast to
 * SuppliedValue.
 */
package unnamed;

public final class SupplierSingleton implements Supplier2 {
    public final Supplier2 delegate;

    @Override
    public final Object get() {
      // A delegate value of any other type makes this cast throw ClassCastException.
      return (SuppliedValue) delegate.get();
    }

    public SupplierSingleton() {
      DefaultSuppliedValue supplierHolderClassObject = new DefaultSuppliedValue();
      ConstantSupplier supplierHolderInstance =
          new ConstantSupplier(supplierHolderClassObject);
      delegate = BundleUtils.wrap(supplierHolderInstance);
    }

    public static final SupplierSingleton INSTANCE = new SupplierSingleton();
}
