/*
 * Two modes, SIMULTANEOUSLY and INDIVIDUALLY; declaration order fixes their ordinal values.
 */
package unnamed;

public enum ConcurrencyMode {
    SIMULTANEOUSLY,
    INDIVIDUALLY;

    ConcurrencyMode() {
    }
}
