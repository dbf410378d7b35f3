/*
 * Enumerates two animation modes, simultaneously and individually.
 */
package unnamed;

public enum AnimationMode {
    SIMULTANEOUSLY, INDIVIDUALLY
}
