/*
 * Mutable holder; position starts at 0 and is the only field a sort can read.
 */
package unnamed;

/**
 * A pager's page entry, as SortComparator3 (case 3) orders them: by position.
 */
public final class PagerItemInfo {
    public int position;
}
