/*
 * Writes new calendar settings into the budget DataStore, reached through the spends view model's
 * repository context, in one edit transaction.
 */
package unnamed

import androidx.datastore.preferences.core.edit

import com.bradelin.goledger.data.SpendsViewModel

class SpendsSaveCoroutine(private val sViewModel: SpendsViewModel, private val newSettings: CalendarSettings)
{
    suspend fun save()
    {
        val flowAction = sViewModel.repository
        val flowSettings = flowAction.context.budgetDataStore
        flowSettings.edit { settings ->
            settings.putCalendarSettings(newSettings)
        }
    }
}
