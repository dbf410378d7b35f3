/*
 * Lists the three ad kinds an AdRepository report can name.
 */
package unnamed;

/**
 * The kind of ad a report is about (also called AdSlot and AdType by its callers).
 */
public enum AdSlot2 {
    SPLASH,
    INTERSTITIAL,
    REWARD_VIDEO
}
