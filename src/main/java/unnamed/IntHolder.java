/*
 * Mutable, serializable box for one int that callers update in place; toString prints just the
 * value.
 */
package unnamed;

import java.io.Serializable;

public final class IntHolder implements Serializable {
   public int v;

   @Override
   public final String toString() {
      return String.valueOf(this.v);
   }
}
