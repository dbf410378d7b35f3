package unnamed

import com.belvinex.shared.viewmodel.LauncherViewModel

/**
 * Marks setup as complete in preferences, in state and in LiveData.
 */
suspend fun launchAfterSetup(viewModel: LauncherViewModel) {
    viewModel.preferences.setReady(true)
    viewModel.readyState.setState(null, true)
    viewModel.readyLiveData.postValue(true)
}
