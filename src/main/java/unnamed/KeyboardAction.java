/*
 * Each keypad press maps to one of these three constants, so a handler branches on a single value.
 */
package unnamed;

/**
 * A keypad key as the editor receives it: a digit, the decimal separator, or backspace. The order
 * is the one SwitchedCallback switches on (0 digit, 1 dot, 2 remove).
 */
public enum KeyboardAction {
    PUT_NUMBER,
    SET_DOT,
    REMOVE_LAST
}
