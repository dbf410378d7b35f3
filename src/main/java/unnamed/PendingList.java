/*
 * Ties an owner to a list that starts empty; nothing in this class fills it.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingList {
   public final ListOwner owner;
   public final ArrayList items = new ArrayList();

   public PendingList(ListOwner owner) {
      this.owner = owner;
   }
}
