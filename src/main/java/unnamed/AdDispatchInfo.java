/*
 * Holds one final reference, set once in the constructor and never changed afterwards.
 */
package unnamed;

/**
 * What a splash or interstitial load is handed: the ad unit to fetch, or null when there is none.
 */
public final class AdDispatchInfo {
    public final AdSlot slot;

    public AdDispatchInfo(AdSlot slot) {
        this.slot = slot;
    }
}
