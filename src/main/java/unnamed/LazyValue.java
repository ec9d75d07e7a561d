/*
 * Computes its value on the first getValue call through the initializer, then caches it and drops
 * the initializer. toString never forces the computation, and serialization writes out the
 * computed value.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue implements Lazy2, Serializable {
   public Invokable initializer;
   public Object value;

   private final Object writeReplace() {
      return new SerializedValue(this.getValue());
   }

   @Override
   public final Object getValue() {
      if (this.value == LazyState.UNINITIALIZED) {
         Invokable initializerValue = this.initializer;
         Intrinsics.h(initializerValue);
         this.value = initializerValue.invoke();
         this.initializer = null;
      }

      return this.value;
   }

   @Override
   public final String toString() {
      return this.value != LazyState.UNINITIALIZED ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
   }
}
