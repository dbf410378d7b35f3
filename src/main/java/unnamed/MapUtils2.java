/*
 * Provides the steps that combine a hash one field at a time.
 */
package unnamed;

/**
 * Steps of a data-class hashCode: fold one more field into the running hash.
 */
public final class MapUtils2 {
    private MapUtils2() {
    }

    /** (hash + value's hash) * factor; a null value adds 0. */
    public static int combineHash(String value, int hash, int factor) {
        // Example: hash 0, value "a" (hash 97) and factor 31 give 3007. Int overflow wraps around.
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** (hash + the boolean's hash) * factor. */
    public static int combineBooleanHash(boolean value, int hash, int factor) {
        // true adds 1231 and false adds 1237.
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
