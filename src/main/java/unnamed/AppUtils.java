/*
 * Process-wide static values; config is assigned and read directly, while the feature flag and
 * session id are read through the getters.
 */
package unnamed;

/**
 * App-wide values.
 */
public final class AppUtils {
    /**
     * The ad config in force; null until one is loaded.
     */
    public static AdConfig config;

    /**
     * Whether the app's optional feature is on, and the session id configured for the app; the
     * main screen copies both into its state. Nothing in the tree sets them yet: off and null.
     */
    public static Boolean featureEnabled = false;

    public static String configuredSessionId;

    /**
     * The boxed Boolean is returned as it is, so a caller that unboxes it throws
     * NullPointerException if featureEnabled is ever set to null.
     */
    public static Boolean isFeatureEnabled() {
        return featureEnabled;
    }

    public static String getConfiguredSessionId() {
        return configuredSessionId;
    }
}
