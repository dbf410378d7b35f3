/*
 * Holds an immutable snapshot of a calendar selection. CalendarState replaces it with copies
 * instead of changing it, and isSelected decides which days are drawn as picked.
 */
package unnamed

import java.time.LocalDate

/**
 * What a calendar shows as chosen: the selection mode, the start and end days, and the bounds of
 * the days that can be picked (null for no bound on that side).
 */
data class CalendarPage(
    val selectionMode: SelectionMode,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val minDate: LocalDate?,
    val maxDate: LocalDate?,
) {
    /** Both ends are set (the finish-date bar reads both once this holds). */
    fun hasSelectedDates(): Boolean = startDate != null && endDate != null

    /** The day is one of the ends or lies between them. */
    fun isSelected(date: LocalDate): Boolean {
        // With no start, nothing is selected, even when an end is set.
        val start = startDate ?: return false
        // With a start but no end, only the start day counts. With both set, the range is
        // inclusive, so a start of 3 May and an end of 5 May select 3, 4 and 5 May.
        val end = endDate ?: return date == start
        return !date.isBefore(start) && !date.isAfter(end)
    }
}
