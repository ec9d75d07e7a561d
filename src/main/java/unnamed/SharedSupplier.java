/*
 * Process-wide singleton that returns Flags from a DefaultFlags constant wrapped in
 * BundleUtils.memoize; prime() fetches once and discards the value.
 */
package unnamed;

public final class SharedSupplier implements Supplier2 {
   public static final SharedSupplier INSTANCE = new SharedSupplier();
   public final Supplier2 delegate = BundleUtils.memoize(new ConstantSupplier(new DefaultFlags()));

   public static void prime() {
      ((Flags)INSTANCE.delegate.get()).getClass();
   }

   @Override
   public final Object get() {
      return (Flags)this.delegate.get();
   }
}
