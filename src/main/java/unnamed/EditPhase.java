/*
 * Four editing phases, EDITING, COMMIT, IDLE and RESET, with ordinals in that order.
 */
package unnamed;

public enum EditPhase {
    EDITING,
    COMMIT,
    IDLE,
    RESET
}
