/*
 * Runs one of two preference requests on the given dispatcher: mode 0 stores the Boolean
 * parameter, and any other mode returns the first value mapped from the data store's flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first

internal class PreferenceMapper(
    private val preferenceStorage: PreferenceStorage,
    context: CoroutineDispatcher,
    val mode: Int,
): RequestExecutor(context) {
    override suspend fun doExecute(param: Any?): Any? {
        return when (mode) {
            0 -> setPreference(param as Boolean)
            else -> MappedFlow((preferenceStorage as PreferenceHolder).dataStore.data, 0).first()
        }
    }

    private suspend fun setPreference(param: Boolean) {
        (preferenceStorage as PreferenceHolder).save(param)
    }
}
