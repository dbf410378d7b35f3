/*
 * Lists the five looks a keypad key can take; each value selects that key's colours.
 */
package unnamed;

/**
 * The look of a keypad key (KeyboardButton picks its colours by it).
 */
public enum ButtonStyle {
    NEUTRAL,
    OPERATION,
    DIGIT,
    EQUAL_OR_CLEAR,
    CLEAR_ALL
}
