package unnamed

import com.bradelin.goledger.data.SpendsViewModel

import kotlinx.coroutines.flow.first

import java.math.BigDecimal
import java.util.Date

suspend fun SpendLimitCheck(viewModel: SpendsViewModel) {
    val currentStart = viewModel.repository.periodStart().first() as Date?
    val currentEnd = viewModel.repository.periodEnd().first() as Date?
    val currentUsed = viewModel.repository.usedAmount().first() as BigDecimal?
    val currentLimit = viewModel.repository.limitAmount().first() as BigDecimal?
    val limitCheckType =
        MappedFlow(viewModel.repository.context.budgetDataStore.data, 13).first() as LimitCheckType
    // Skip limit handling when there is no period, it began today, or its end is not after now.
    if (currentStart == null || currentEnd == null || isSameDay(currentStart.time, Date().time) || daysBetween(currentEnd, Date()) <= 0) {
        // A missing start asks for setup; a missing or future end opens no dialog.
        if (currentStart == null) {
            viewModel.showSetupDialog.value = true
        } else if (currentEnd != null && currentEnd.time <= Date().time) {
            viewModel.showPeriodEndDialog.value = true
        }
    } else {
        // Reached only when start and end are set; assumes used and limit are non-null, or it
        // throws.
        if (currentUsed!!.subtract(currentLimit!!) > BigDecimal.ZERO) {
            when (limitCheckType) {
                LimitCheckType.NEW_PERIOD -> viewModel.applyPeriod(viewModel.repository.startNewPeriod())
                LimitCheckType.CONTINUE -> viewModel.applyPeriod(viewModel.repository.continuePeriod(true))
                LimitCheckType.ASK -> viewModel.showLimitDialog.value = true
            }
        } else {
            viewModel.applyPeriod(viewModel.repository.startNewPeriod())
        }
    }
    // Also runs on the early-return path, so used and limit must be non-null even when there is no
    // period.
    if (currentUsed!!.subtract(currentLimit!!) > BigDecimal.ZERO) viewModel.setLimitState(false)
}
