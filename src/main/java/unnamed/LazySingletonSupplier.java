/*
 * Static instance that supplies one SingletonValueImpl, wrapped in a ConstantSupplier and passed
 * through BundleUtils.memoize; get casts each result to SingletonValue.
 */
package unnamed;

public final class LazySingletonSupplier implements Supplier2 {
   public static final LazySingletonSupplier INSTANCE = new LazySingletonSupplier();
   public final Supplier2 supplier;

   public LazySingletonSupplier() {
      SingletonValueImpl value = new SingletonValueImpl();
      this.supplier = BundleUtils.memoize(new ConstantSupplier(value));
   }

   @Override
   public final Object get() {
      return (SingletonValue)this.supplier.get();
   }
}
