package unnamed;

import java.util.List;

/**
 * Resolves a name to a list of results; {@link #DEFAULT} is the built-in implementation.
 */
public interface Lookup {

    List lookup(String name);

    /**
     * Shared default instance created once when the interface is initialised.
     */
    IndexedLookup DEFAULT = new IndexedLookup(7);
}
