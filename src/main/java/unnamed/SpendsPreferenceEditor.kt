/*
 * Applies the given PreferenceUpdate to budgetDataStore in one suspending DataStore edit, wrapped
 * in EditPreferencesAction.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import com.bradelin.goledger.data.SpendsViewModel

class SpendsPreferenceEditor(
    private val viewModel: SpendsViewModel,
    private val editAction: PreferenceUpdate,
) {
    suspend operator fun invoke() {
        val ctx = viewModel.repository
        ctx.context.budgetDataStore.edit(EditPreferencesAction(editAction, null))
    }
}
