/*
 * Suspends on settingsRepository.doExecute(true), then sets stateFlow to true and posts true to
 * readyToNavigate.
 */
package unnamed

import com.belvinex.shared.viewmodel.LauncherViewModel

suspend fun launchAfterSetup(viewModel: LauncherViewModel) {
    viewModel.settingsRepository.doExecute(true)
    viewModel.stateFlow.value = true
    viewModel.readyToNavigate.postValue(true)
}
