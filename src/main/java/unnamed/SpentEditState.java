/*
 * Four named states, with ordinals 0 to 3 in declaration order.
 */
package unnamed;

public enum SpentEditState {
    IDLE,
    CREATING_SPENT,
    EDIT_SPENT,
    COMMITTING_SPENT
}
