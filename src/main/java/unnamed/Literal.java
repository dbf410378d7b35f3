/*
 * Three-constant enum with a lookup map from each constant's lower-cased name ("true", "false",
 * "null") to the constant, filled once when the class loads.
 */
package unnamed;

import java.util.HashMap;

public enum Literal implements EnumMarker {
    TRUE,
    FALSE,
    NULL;

    public static final HashMap valuesByName;

    static {
        Literal[] values = values();
        valuesByName = new HashMap(128);
        for (Literal instance : values) {
            valuesByName.put(instance.name().toLowerCase(), instance);
        }
    }
}
