package com.bradelin.goledger.data

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.CalendarSettings
import unnamed.InsertSpentLambda
import unnamed.SpendsRepository
import unnamed.SpendsSaveCoroutine
import unnamed.Transaction
import unnamed.TransactionType
import java.math.BigDecimal
import java.util.Date

/**
 * The budget period and its spends, read from and written through the spends repository.
 */
class SpendsViewModel(savedStateHandle: SavedStateHandle, @JvmField val repository: SpendsRepository) : ViewModel() {
    @JvmField
    val budget: LiveData<Any?> = repository.budget().asLiveData()

    @JvmField
    val startDate: LiveData<Any?> = repository.startDate().asLiveData()

    /**
     * The finish date of the period.
     */
    @JvmField
    val endDate: LiveData<Any?> = repository.finishDate().asLiveData()

    /**
     * The currency (FROM_LIST, CUSTOM or NONE).
     */
    @JvmField
    val calendarSettings: LiveData<Any?> = repository.currency().asLiveData()

    /**
     * True while more is spent than the budget holds.
     */
    @JvmField
    val budgetIsOver: LiveData<Boolean> =
        combine(repository.spent(), repository.budget()) { spent, budget ->
            (spent as BigDecimal).subtract(budget as BigDecimal) > BigDecimal.ZERO
        }.asLiveData()

    @JvmField
    val showSetupDialog: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val showPeriodEndDialog: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val showLimitDialog: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Stores a spend of the given amount at the given date.
     */
    fun addSpend(amount: BigDecimal, date: Date) {
        viewModelScope.launch(block = InsertSpentLambda(this, Transaction(TransactionType.SPENT, amount, date, ""), null))
    }

    /**
     * Stores the chosen currency.
     */
    fun applySettings(settings: CalendarSettings) {
        viewModelScope.launch { SpendsSaveCoroutine(this@SpendsViewModel, settings).save() }
    }
}
