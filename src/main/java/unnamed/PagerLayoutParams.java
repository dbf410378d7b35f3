/*
 * Fields start as false and 0, so new params describe a page, not a decor view, at position 0
 * until set.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * A pager child's layout parameters, as SortComparator3 (case 4) orders them: decor views after
 * pages, each by position.
 */
public class PagerLayoutParams extends ViewGroup.LayoutParams {
    public boolean isDecor;
    public int position;

    public PagerLayoutParams() {
        super(MATCH_PARENT, MATCH_PARENT);
    }
}
