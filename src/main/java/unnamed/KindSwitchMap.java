package unnamed;

// Switch table for Kind: the constant with ordinal 1 maps to case 1.
public abstract class KindSwitchMap {
    public static final int[] $SwitchMap$unnamed$Kind;

    static {
        // Ordinals not set here stay 0 and fall to the default branch.
        int[] map = new int[Kind.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Kind = map;
    }
}
