/*
 * Holds an enabled flag that starts false, a set of observers and a hash map used as a cache; all
 * three start empty.
 */
package unnamed;

import androidx.collection.ArraySet;

import java.util.HashMap;

public final class ObserverRegistry {
    public boolean enabled = false;
    public final ArraySet observers = new ArraySet();
    public final HashMap cache = new HashMap();

    public ObserverRegistry() {
    }
}
