/*
 * Three constants, REST, ADD_TODAY and ASK, with no fields or behavior of their own.
 */
package unnamed;

public enum NextAction {
    REST,
    ADD_TODAY,
    ASK;

    NextAction() {
    }
}
