@file:JvmName("RestBudgetFlow")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import java.math.BigDecimal

/**
 * What is left for today: the daily budget less what today's spends took (dailySpent).
 */
fun restBudgetForToday(repository: SpendsRepository): Flow<BigDecimal> =
    combine(repository.dailyBudget(), repository.dailySpent()) { dailyBudget, dailySpent ->
        (dailyBudget as BigDecimal).subtract(dailySpent as BigDecimal)
    }
