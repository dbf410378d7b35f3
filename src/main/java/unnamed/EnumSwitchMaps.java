/*
 * Lookup tables that turn an enum ordinal into a case number for switches on OptionKind and
 * StatusKind.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$OptionKind;
    public static final int[] $SwitchMap$unnamed$StatusKind;

    static {
        int[] optionMap = new int[OptionKind.values().length];
        try {
            // Ordinal 2 maps to case 1, ordinal 0 to case 2 and ordinal 1 to case 3; any entry
            // left unset stays 0 and matches no case.
            optionMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            optionMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            optionMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OptionKind = optionMap;
        int[] statusMap = new int[StatusKind.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StatusKind = statusMap;
    }
}
