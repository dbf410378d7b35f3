/*
 * Callback that receives the old and new list together when a list changes.
 */
package unnamed;

import java.util.List;

public interface ListDiffCallback {
    void onListsChanged(List oldList, List newList);
}
