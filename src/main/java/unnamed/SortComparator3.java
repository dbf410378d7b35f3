/*
 * One comparator class whose index, fixed at construction, picks among six orderings: TagUsage
 * amounts, strings from their fifth character, pairs by descending second value, pager item
 * positions, pager child views with decor views last, and currencies by display name. Indices 5
 * and above all use the currency ordering.
 */
package unnamed;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import java.util.Comparator;
import java.util.Currency;
import java.util.Locale;

public final class SortComparator3 implements Comparator {
    public final int index;

    public SortComparator3(int i) {
        this.index = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                // compareValues also accepts null amounts and orders a null before any non-null
                // value.
                return ComparisonsKt.compareValues(((TagUsage) obj).amount, ((TagUsage) obj2).amount);
            case 1:
                String str = (String) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "a");
                Intrinsics.checkNotNullParameter(str2, "b");
                // Characters before index 4 are ignored; with abcdXY and zzzzXZ the first
                // difference is at index 5, and Y < Z gives -1.
                for (int i = 4; i < Math.min(str.length(), str2.length()); i++) {
                    char charAt = str.charAt(i);
                    char charAt2 = str2.charAt(i);
                    if (charAt != charAt2) {
                        if (Intrinsics.compare(charAt, charAt2) >= 0) {
                            return 1;
                        }
                        return -1;
                    }
                }
                // When one string matches the other from index 4 up to its own end, or either
                // string is shorter than five characters, the shorter one sorts first.
                int length = str.length();
                int length2 = str2.length();
                if (length == length2) {
                    return 0;
                }
                if (length >= length2) {
                    return 1;
                }
                return -1;
            case 2:
                // Negating both second values gives descending order: 3 and 7 compare as -3 and
                // -7, so 7 sorts first.
                return ComparisonsKt.compareValues(-((Number) ((Pair) obj).getSecond()).intValue(), -((Number) ((Pair) obj2).getSecond()).intValue());
            case 3:
                PagerItemInfo itemInfo = (PagerItemInfo) obj;
                PagerItemInfo itemInfo2 = (PagerItemInfo) obj2;
                return itemInfo.position - itemInfo2.position;
            case 4:
                PagerLayoutParams layoutParams = (PagerLayoutParams) ((View) obj).getLayoutParams();
                PagerLayoutParams layoutParams2 = (PagerLayoutParams) ((View) obj2).getLayoutParams();
                // Non-decor views sort before decor views, and within each group the lower
                // position comes first.
                boolean z = layoutParams.isDecor;
                boolean z2 = layoutParams2.isDecor;
                if (z != z2) {
                    if (z) {
                        return 1;
                    }
                    return -1;
                }
                return layoutParams.position - layoutParams2.position;
            default:
                Currency currency = (Currency) obj;
                Currency currency2 = (Currency) obj2;
                String displayName = currency.getDisplayName();
                Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
                // Upper-casing with Locale.ROOT keeps the case rules independent of the device
                // locale, though getDisplayName itself uses the default display locale.
                Locale locale = Locale.ROOT;
                String upperCase = displayName.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                String displayName2 = currency2.getDisplayName();
                Intrinsics.checkNotNullExpressionValue(displayName2, "getDisplayName(...)");
                String upperCase2 = displayName2.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
                return ComparisonsKt.compareValues(upperCase, upperCase2);
        }
    }
}
