/*
 * Holds one mutable flag the main screen reads.
 */
package unnamed;

/**
 * The signed-in user's state as the main screen reads it: whether the user's features are on.
 */
public final class UserState {
    public boolean enabled;
}
