/*
 * Turns today's rest budget, read once from the repository's flow, into a LiveData value minus the
 * amount in the editor. Each update call starts its own read in viewModelScope.
 */
package com.bradelin.goledger.editor.toolbar.restBudgetPill

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.SpendsRepository
import unnamed.restBudgetForToday
import java.math.BigDecimal

/**
 * The rest-budget pill: what is left for today once the amount being typed is spent.
 */
class RestBudgetPillViewModel(savedStateHandle: SavedStateHandle, @JvmField val repository: SpendsRepository) : ViewModel() {
    @JvmField
    val restBudget = MutableLiveData<BigDecimal>()

    /**
     * Recomputes the rest with the editor's current amount taken off.
     */
    fun update(context: Context, amount: BigDecimal) {
        viewModelScope.launch {
            // first() takes a single value and stops collecting; a rest of 500.00 with 620 typed
            // gives -120.00.
            restBudget.value = restBudgetForToday(repository).first().subtract(amount)
        }
    }
}
