/*
 * Walks a char progression from first to last by step, returning boxed Characters. hasMore is
 * decided once in the constructor from the sign of step, and next clears it after returning last.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharRangeIterator implements Iterator, MappedMarker {
   public final int last;
   public final int step;
   public boolean hasMore;
   public int nextValue;

   public CharRangeIterator(char first, char last, int step) {
      this.step = step;
      this.last = last;
      boolean hasNextValue;
      if (step > 0) {
         hasNextValue = Intrinsics.m(first, last) <= 0;
      } else {
         hasNextValue = Intrinsics.m(first, last) >= 0;
      }

      this.hasMore = hasNextValue;
      // For an empty range nextValue starts at last and hasMore is false, so next throws. For
      // example, first 'c', last 'a' and step 1 give hasMore false.
      this.nextValue = this.hasMore ? first : last;
   }

   @Override
   public final boolean hasNext() {
      return this.hasMore;
   }

   @Override
   public final Object next() {
      int value = this.nextValue;
      // Returning last ends the walk: 'a' to 'c' with step 1 yields a, b, c, and then hasNext is
      // false.
      if (value == this.last) {
         if (!this.hasMore) {
            throw new NoSuchElementException();
         }

         this.hasMore = false;
      } else {
         this.nextValue = this.step + value;
      }

      return (char)value;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
