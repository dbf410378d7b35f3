/*
 * Turns the spends repository's flows into LiveData for the screens, with asLiveData collecting
 * each flow only while it is observed. An init collector keeps the first and last spend dates in
 * plain MutableLiveData. The setters launch their writes in viewModelScope, so they are cancelled
 * along with the view model.
 */
package com.bradelin.goledger.data

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.CalendarSettings
import unnamed.InsertSpentLambda
import unnamed.NextAction
import unnamed.PreferenceWriter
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
    /**
     * Null until the flow first emits while something observes it. The cast makes a value that
     * isn't a BigDecimal fail at emission.
     */
    @JvmField
    val budget: LiveData<BigDecimal> = repository.budget().map { it as BigDecimal }.asLiveData()

    /**
     * The nullable cast passes a null from the repository through as null.
     */
    @JvmField
    val startDate: LiveData<Date?> = repository.startDate().map { it as Date? }.asLiveData()

    /**
     * The finish date of the period.
     */
    @JvmField
    val endDate: LiveData<Date?> = repository.finishDate().map { it as Date? }.asLiveData()

    /**
     * The currency (FROM_LIST, CUSTOM or NONE).
     */
    @JvmField
    val calendarSettings: LiveData<CalendarSettings> = repository.currency().map { it as CalendarSettings }.asLiveData()

    /**
     * The default choice on a new day (REST, ADD_TODAY or ASK).
     */
    @JvmField
    val recalc: LiveData<NextAction> = repository.nextAction().map { it as NextAction }.asLiveData()

    /**
     * True while more is spent than the budget holds: spent holds the previous days, dailySpent
     * today.
     */
    @JvmField
    val budgetIsOver: LiveData<Boolean> =
        combine(repository.spent(), repository.dailySpent(), repository.budget()) { spent, dailySpent, budget ->
            (spent as BigDecimal).add(dailySpent as BigDecimal).subtract(budget as BigDecimal) > BigDecimal.ZERO
        }.asLiveData()

    /**
     * The tags of the stored spends (a spend's tag is its comment), each once, from the least to the
     * most recently used.
     */
    @JvmField
    val tags: LiveData<List<String>> = repository.spends().map { spends ->
        spends.sortedBy { it.date }.map { it.comment.trim() }.filter { it.isNotEmpty() }.asReversed().distinct().asReversed()
    }

    /**
     * The stored spends, told again whenever one is added or removed, and the total spent of the
     * period, told whenever it changes.
     */
    @JvmField
    val spendEvents: LiveData<List<Transaction>> = repository.spends()

    /**
     * Like budget, this is null until the repository's total first emits while observed.
     */
    @JvmField
    val spendUpdates: LiveData<BigDecimal> = repository.spent().map { it as BigDecimal }.asLiveData()

    /**
     * Dates of the earliest and the latest stored spend (the spends come oldest first), kept while
     * the view model lives, so that a read of their value finds them.
     */
    @JvmField
    val firstEntryDate = MutableLiveData<Date?>()

    @JvmField
    val lastEntryDate = MutableLiveData<Date?>()

    /**
     * The init block comes after both date fields because Kotlin runs initializers in textual
     * order, and the collector writes to them.
     */
    init {
        // Each spends list sets both dates. The list comes oldest first, so its first item holds
        // the earliest date, and an empty list sets both dates to null.
        viewModelScope.launch { spendEvents.asFlow().collect { firstEntryDate.value = it.firstOrNull()?.date; lastEntryDate.value = it.lastOrNull()?.date } }
    }

    /**
     * The spend the history deleted last, kept for the snackbar's undo.
     */
    @JvmField
    var deletedSpent: Transaction? = null

    /**
     * The three dialog flags start false, and composables reading them recompose when one is set.
     */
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
        // The new spend's comment is empty, so it adds nothing to tags, whose filter drops empty
        // comments.
        viewModelScope.launch(block = InsertSpentLambda(this, Transaction(TransactionType.SPENT, amount, date, ""), null))
    }

    /**
     * Stores the chosen currency.
     */
    fun setCurrency(settings: CalendarSettings) {
        // The save runs in viewModelScope, so clearing the view model cancels a save that has not
        // finished.
        viewModelScope.launch { SpendsSaveCoroutine(this@SpendsViewModel, settings).save() }
    }

    /**
     * Stores the budget flag.
     */
    fun setToggled(value: Boolean) {
        // Like setCurrency, the write is cancelled if the view model is cleared first.
        viewModelScope.launch(block = PreferenceWriter(this, value))
    }
}
