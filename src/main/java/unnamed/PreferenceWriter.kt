package unnamed

import androidx.datastore.preferences.core.edit

import com.bradelin.goledger.data.SpendsViewModel

class PreferenceWriter(val viewModel: SpendsViewModel, val value: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val budgetDataStore = viewModel.budgetStore
        // Edits the preferences of the store's owner, setting the budget flag to value.
        budgetDataStore.owner.budgetDataStore.edit(BudgetFlagEdit(value, null))
    }
}
