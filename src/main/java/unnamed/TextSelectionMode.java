/*
 * Tags how a currency was picked, so readers can branch on it.
 */
package unnamed;

/**
 * How the currency was chosen: a code from the world list, a custom text, or none.
 */
public enum TextSelectionMode {
    FROM_LIST,
    CUSTOM,
    NONE
}
