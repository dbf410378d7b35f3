/*
 * Builds two static lookup tables, indexed by a value's position, that give a 1-based number for
 * each position. In modeOrdinals, position 3 maps to 1, 1 to 2, 2 to 3 and 0 to 4. In
 * styleOrdinals, positions 4, 0, 1, 2, 3, 5 and 6 map to 1 through 7. Both tables are filled once,
 * when the class is loaded.
 */
package unnamed;

public abstract class EnumIndexMap {
    public static final int[] modeOrdinals;
    public static final int[] styleOrdinals;

    static {
        // Sized by the count from RecomposeHelper.enumValues(4); any slot not assigned below stays
        // 0.
        int[] iArr = new int[RecomposeHelper.enumValues(4).length];
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[0] = 4;
        } catch (NoSuchFieldError e4) {
        }
        modeOrdinals = iArr;
        // Sized by the count from RecomposeHelper.enumValues(7); seven slots are assigned, so a
        // longer array keeps 0 past them.
        int[] iArr2 = new int[RecomposeHelper.enumValues(7).length];
        try {
            iArr2[4] = 1;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr2[0] = 2;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr2[1] = 3;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr2[2] = 4;
        } catch (NoSuchFieldError e8) {
        }
        try {
            iArr2[3] = 5;
        } catch (NoSuchFieldError e9) {
        }
        try {
            iArr2[5] = 6;
        } catch (NoSuchFieldError e10) {
        }
        try {
            iArr2[6] = 7;
        } catch (NoSuchFieldError e11) {
        }
        styleOrdinals = iArr2;
    }
}
