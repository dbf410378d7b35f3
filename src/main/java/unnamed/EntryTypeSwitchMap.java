package unnamed;

public abstract class EntryTypeSwitchMap {
    // Maps EntryType ordinals to the case labels used by switches over it.
    public static final int[] $SwitchMap$unnamed$EntryType = new int[EntryType.values().length];

    static {
        // Every assignment sits in its own try, so one failure leaves the others set. Slots left
        // unassigned stay 0, which no case label uses.
        try {
            $SwitchMap$unnamed$EntryType[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$EntryType[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$EntryType[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
