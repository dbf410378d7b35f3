/*
 * Iterator-style source of SourceItem values, read with hasNext and next, which can also return
 * its items as a List.
 */
package unnamed;

import java.util.List;

public interface Source {
   List getItems();

   boolean hasNext();

   SourceItem next();
}
