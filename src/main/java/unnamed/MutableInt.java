/*
 * A single int that can be shared and changed in place.
 */
package unnamed;

public final class MutableInt {
    public int value;
}
