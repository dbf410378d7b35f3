/*
 * A click handler that picks its action by kind. Only kind 2 does anything; any other kind ignores
 * the click.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.lifecycle.viewModelScope
import com.bradelin.goledger.launcher.LauncherActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click action chosen by kind. Kind 2 is the consent sheet's accept button: the consent is stored
 * and the launcher moves on, and the sheet is hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
class TagSelector(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val activity: LauncherActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                val viewModel = activity.launcherViewModel
                // The view model's scope outlives the sheet, so the consent is stored even when
                // the sheet leaves the composition first.
                viewModel.viewModelScope.launch { launchAfterSetup(viewModel) }
                // The hide is launched in the given scope alongside the consent coroutine, not
                // after it, so the sheet may close before the consent is stored.
                scope.launch { sheetState.hide() }
            }
        }
    }
}
