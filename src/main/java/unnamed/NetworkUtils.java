package unnamed;

/**
 * App-wide network-side flags.
 */
public final class NetworkUtils {
    /**
     * Set when the user's membership removes ads; false, so ads are shown, until then.
     */
    public static boolean adFree;

    public static boolean isAdDisabled() {
        return adFree;
    }
}
