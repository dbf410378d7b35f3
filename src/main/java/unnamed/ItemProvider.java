/*
 * Contract for any source that hands out its items as a List.
 */
package unnamed;

import java.util.List;

public interface ItemProvider {
    List getItems();
}
