package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import java.util.Comparator;

/**
 * Modes 0 and 1 delegate to the Jg held in source. Any other mode treats source as an Hg[] of key
 * selectors.
 */
public final class SortComparator implements Comparator {
    public final int mode;
    public final Object source;

    public SortComparator(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                return AndroidComposeViewAccessibilityDelegateCompat.b((Jg) this.source, obj, obj2);
            case 1:
                return SelectionRegistrarImpl.a((Jg) this.source, obj, obj2);
            default:
                Hg[] selectors = (Hg[]) this.source;
                int result = 0;
                // Selectors apply in array order, and the first nonzero comparison decides. If all
                // selectors tie, or the array is empty, the result is 0.
                for (Hg selector : selectors) {
                    int comparison = ic.l((Comparable) selector.invoke(obj), (Comparable) selector.invoke(obj2));
                    if (comparison != 0) {
                        result = comparison;
                        break;
                    }
                }
                return result;
        }
    }
}
