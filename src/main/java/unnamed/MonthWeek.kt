package unnamed

import java.time.YearMonth

/** The index-th week (from 0) of a month in the spends calendar. */
data class MonthWeek(val month: YearMonth, val index: Int)
