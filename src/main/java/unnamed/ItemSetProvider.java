/*
 * Contract for anything that can hand out a set of items.
 */
package unnamed;

import java.util.Set;

public interface ItemSetProvider {
    Set getItems();
}
