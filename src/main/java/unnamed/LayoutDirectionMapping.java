/*
 * Switch table from a LayoutDirection ordinal to a case number: Ltr maps to 1, Rtl to 2 and
 * anything else to 0. Each assignment is wrapped, so a missing enum constant leaves its slot at 0
 * instead of failing class setup.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionMapping {
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;

    static {
        int[] iArr = new int[LayoutDirection.values().length];
        try {
            iArr[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = iArr;
    }
}
