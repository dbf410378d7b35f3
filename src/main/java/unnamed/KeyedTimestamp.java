/*
 * Mutable pair of a string key and a long timestamp, both public, holding null and 0 until
 * assigned.
 */
package unnamed;

public final class KeyedTimestamp {
    public String key;
    public long timestamp;
}
