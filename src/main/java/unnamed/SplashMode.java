/*
 * Splash modes, each with a fixed integer code matching its declaration order.
 */
package unnamed;

public enum SplashMode {
    SPLASH(0),
    AUTO(1),
    CLICK(2);

    public final int code;

    SplashMode(int i) {
        this.code = i;
    }
}
