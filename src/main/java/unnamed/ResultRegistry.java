/*
 * Holds one static HashMap shared by every caller in the process.
 */
package unnamed;

import java.util.HashMap;

public abstract class ResultRegistry {
    public static final HashMap registry = new HashMap<>();
}
