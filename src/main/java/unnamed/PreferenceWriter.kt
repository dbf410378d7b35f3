/*
 * A suspend function object that writes value to the budgetFlag key of the budget DataStore,
 * reached through the view model's repository context.
 */
package unnamed

import androidx.datastore.preferences.core.edit

import com.bradelin.goledger.data.SpendsViewModel
import kotlinx.coroutines.CoroutineScope

class PreferenceWriter(val viewModel: SpendsViewModel, val value: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val budgetDataStore = viewModel.repository
        budgetDataStore.context.budgetDataStore.edit { it[PreferenceKeys2.budgetFlag] = value }
    }
}
