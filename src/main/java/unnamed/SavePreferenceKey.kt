package unnamed

import androidx.datastore.preferences.core.edit
import com.belvinex.shared.viewmodel.AdViewModel

/**
 * Suspends until the DataStore edit is committed; the edit stores the given string (the OAID)
 * under PreferenceHolder.oaid.
 */
suspend fun savePreferenceKey(viewModel: AdViewModel, string: String) {
    (viewModel.preferenceStorage as PreferenceHolder).dataStore.edit { it[PreferenceHolder.oaid] = string }
}

/**
 * savePreferenceKey as the body ListenerAdapter launches.
 */
class SavePreferenceKey(
    private val viewModel: AdViewModel,
    private val string: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        savePreferenceKey(viewModel, string)
    }
}
