/*
 * Lists the ad union kinds plus NO_VALUE; lowerName uses Locale.ROOT, so the lower-case name is
 * the same on every device locale.
 */
package unnamed;

import java.util.Locale;

public enum AdUnionType {
    NO_VALUE,
    AD_UNION_EXCITATION,
    AD_UNION_INSERT,
    AD_UNION_FEED,
    AD_UNION_DRAW;

    public final String lowerName() {
        return name().toLowerCase(Locale.ROOT);
    }

    AdUnionType() {}
}
