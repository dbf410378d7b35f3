/*
 * Decides the launcher's first step from the stored consent, once, inside the view model's
 * coroutine.
 */
package unnamed

import com.belvinex.shared.viewmodel.LauncherViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Runs once when the launcher view model is built: with the consent stored on an earlier launch
 * the launcher goes straight on, otherwise it shows the consent sheet.
 */
class LauncherInitAction(private val viewModel: LauncherViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The launcher repository reads the stored consent.
        if (viewModel.launcherRepository.doExecute(null) == true) {
            launchAfterSetup(viewModel)
        } else {
            viewModel.showSheet.value = true
        }
    }
}
