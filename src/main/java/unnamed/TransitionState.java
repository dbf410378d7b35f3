/*
 * Carries two packed colours and two flags as one immutable result, so a single call can hand back
 * all four values at once.
 */
package unnamed;

/**
 * What BooleanStateAction's index 6 hands back: two colours (packed Color values) and two flags,
 * each flag the inverse of the state it read.
 */
public final class TransitionState {
    public final long firstColor;
    public final long secondColor;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public TransitionState(long firstColor, long secondColor, boolean firstFlag, boolean secondFlag) {
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
