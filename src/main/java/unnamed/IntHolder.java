/*
 * Mutable boxed int whose string form is just its decimal value; the no-arg constructor leaves it
 * at zero.
 */
package unnamed;

public final class IntHolder {
   public int value;

   public IntHolder(int value) {
      this.value = value;
   }

   @Override
   public final String toString() {
      return Integer.toString(this.value);
   }

   public IntHolder() {
   }
}
