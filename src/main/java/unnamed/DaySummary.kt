package unnamed

import java.math.BigDecimal
import java.util.Date

/** One day of the spends calendar: its date, its spends, its daily budget and the sum spent. */
data class DaySummary(
    val date: Date,
    val transactions: List<Transaction>,
    val budget: BigDecimal,
    val spent: BigDecimal,
)
