/*
 * Three display stages: nothing pending, ready to show, or passed.
 */
package unnamed;

public enum ShowState {
    NONE,
    READY_TO_SHOW,
    PASSED
}
