/*
 * Holds one unit id, set once; AdDispatchInfo carries it to a load.
 */
package unnamed;

/**
 * One ad unit to fetch: its id on the platform.
 */
public final class AdSlot {
    public final String slotId;

    public AdSlot(String slotId) {
        this.slotId = slotId;
    }
}
