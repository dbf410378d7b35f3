package unnamed;

/**
 * App-wide values.
 */
public final class AppUtils {
    /**
     * The ad config in force; null until one is loaded.
     */
    public static AdConfig config;
}
