/*
 * Process-wide static values: adFree starts false and userState null until something assigns them.
 * isAdDisabled just returns adFree.
 */
package unnamed;

/**
 * App-wide network-side flags.
 */
public final class NetworkUtils {
    /**
     * Set when the user's membership removes ads; false, so ads are shown, until then.
     */
    public static boolean adFree;

    /**
     * The signed-in user's state; null until known.
     */
    public static UserState userState;

    public static boolean isAdDisabled() {
        return adFree;
    }
}
