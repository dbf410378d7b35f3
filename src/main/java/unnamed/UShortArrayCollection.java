/*
 * Read-only Collection view over a short array that holds unsigned 16-bit values. Lookups compare
 * raw short bits, and size and emptiness come from the array length. Every mutating method throws
 * UnsupportedOperationException. Arguments must be UShortValue wrappers, and anything else, null
 * included, counts as absent.
 */
package unnamed;

import kotlin.jvm.internal.ArrayIterator;
import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UShortArrayCollection implements Collection, ReadOnlyMarker {
   public final short[] storage;

   @Override
   public final boolean add(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean addAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean contains(Object element) {
      // Arguments that are not UShortValue wrappers, including null, return false rather than
      // throwing.
      if (!(element instanceof UShortValue)) {
         return false;
      }
      short value = ((UShortValue) element).data;
      for (short item : this.storage) {
         // Comparing signed shorts works because both sides hold the same raw bits, e.g. unsigned
         // 65535 is stored as -1 on both sides.
         if (value == item) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final boolean containsAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      // An empty argument collection is always contained, so this returns true.
      if (!elements.isEmpty()) {
         for (Object element : elements) {
            if (!(element instanceof UShortValue)) {
               return false;
            }
            short value = ((UShortValue) element).data;
            boolean found = false;
            // This is a linear scan per element, so m arguments against n stored values take up to
            // m*n comparisons, and a duplicate argument is checked again each time.
            for (short item : this.storage) {
               if (value == item) {
                  found = true;
                  break;
               }
            }
            if (!found) {
               return false;
            }
         }
      }
      return true;
   }

   @Override
   public final boolean equals(Object other) {
      // Intrinsics.areEqual on two arrays falls back to Object.equals, so two views are equal only
      // when they share the same array object. The content-based hashCode stays consistent with
      // that.
      return other instanceof UShortArrayCollection && Intrinsics.areEqual(this.storage, ((UShortArrayCollection) other).storage);
   }

   @Override
   public final int hashCode() {
      // Arrays with the same values in the same order give the same hash.
      return Arrays.hashCode(this.storage);
   }

   @Override
   public final boolean isEmpty() {
      return this.storage.length == 0;
   }

   @Override
   public final Iterator iterator() {
      return new ArrayIterator(this.storage, 8);
   }

   @Override
   public final boolean remove(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean removeAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean retainAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final int size() {
      return this.storage.length;
   }

   @Override
   public final Object[] toArray() {
      return KotlinRuntime.collectionToArray(this);
   }

   @Override
   public final Object[] toArray(Object[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      return KotlinRuntime.collectionToTypedArray(this, array);
   }

   @Override
   public final String toString() {
      // The raw signed shorts are printed, so unsigned 65535 shows as -1.
      return "UShortArray(storage=" + Arrays.toString(this.storage) + ")";
   }

   /**
    * The array is stored, not copied, so later writes to it show through this view.
    */
   public UShortArrayCollection(short[] storage) {
      this.storage = storage;
   }
}
