/*
 * Lists the five events an AdRepository report can carry for an ad.
 */
package unnamed;

/**
 * What happened to an ad, as reported (also called AdAction and AdEvent by its callers).
 */
public enum AdListener {
    SUCCESS,
    SHOW,
    CLICK,
    CLOSE,
    FAIL
}
