package unnamed

import androidx.datastore.preferences.core.edit
import com.belvinex.shared.viewmodel.AdViewModel

/**
 * Suspends until the DataStore edit is committed; the edit is built from the given string and
 * null.
 */
suspend fun SavePreferenceKey(viewModel: AdViewModel, string: String) {
    (viewModel.preferenceStorage as PreferenceHolder).dataStore.edit(EditStringPreference(string, null))
}
