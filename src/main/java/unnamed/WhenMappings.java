package unnamed;

// Ordinal lookup table used by switch statements over a six-constant enum
public abstract class WhenMappings {
    /**
     * Ordinals left unset stay 0, which selects the default branch.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[RecomposeHelper.valuesOf(6).length];

    static {
        // A missing constant leaves its slot at 0 instead of failing class initialization.
        try {
            $EnumSwitchMapping$0[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[4] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
