/*
 * Two outcomes; LauncherAdListener logs the constant's name, e.g. FAILURE.
 */
package unnamed;

/**
 * The outcome of an ad SDK's set-up, as reported to the init result callback.
 */
public enum InitResultStatus {
    SUCCESS,
    FAILURE
}
