package unnamed

import com.bradelin.goledger.data.SpendsViewModel

import kotlinx.coroutines.flow.first

import java.math.BigDecimal
import java.util.Date

suspend fun SpendLimitCheck(viewModel: SpendsViewModel) {
    val currentStart = viewModel.repository.lastChangeDate().first()
    val currentEnd = viewModel.repository.finishDate().first() as Date?
    val currentUsed = viewModel.repository.dailyBudget().first() as BigDecimal
    val currentLimit = viewModel.repository.dailySpent().first() as BigDecimal
    val limitCheckType = viewModel.repository.nextAction().first() as NextAction
    // Skip limit handling when there is no period, it was recalculated today, or its end is not after now.
    if (currentStart == null || currentEnd == null || DateUtils.isSameDay(currentStart.time, Date().time) || DateUtils.daysBetween(currentEnd, Date()) <= 0) {
        // A missing start asks for setup; a missing or future end opens no dialog.
        if (currentStart == null) {
            viewModel.showSetupDialog.value = true
        } else if (currentEnd != null && currentEnd.time <= Date().time) {
            viewModel.showPeriodEndDialog.value = true
        }
    } else {
        // A rest of the previous day takes the default choice, or asks; none is split.
        if (currentUsed.subtract(currentLimit) > BigDecimal.ZERO) {
            when (limitCheckType) {
                NextAction.REST -> RecalcBudgetUseCase(viewModel.repository).splitToRestDays()
                NextAction.ADD_TODAY -> RecalcBudgetUseCase(viewModel.repository).addToToday()
                NextAction.ASK -> viewModel.showLimitDialog.value = true
            }
        } else {
            RecalcBudgetUseCase(viewModel.repository).splitToRestDays()
        }
    }
    if (currentUsed.subtract(currentLimit) > BigDecimal.ZERO) viewModel.setToggled(false)
}
