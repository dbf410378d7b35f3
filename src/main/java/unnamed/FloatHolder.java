/*
 * Mutable, serializable box for one float that callers update in place; toString prints just the
 * value.
 */
package unnamed;

import java.io.Serializable;

public final class FloatHolder implements Serializable {
   public float v;

   @Override
   public final String toString() {
      return String.valueOf(this.v);
   }
}
