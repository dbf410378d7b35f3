/*
 * Calls ExportContent's composable body in place with the current composer. It passes on the
 * holder, scope, view models, context and both result messages unchanged.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Registers the CSV export's CreateDocument launcher in launcherHolder (ExportContent's body).
 */
@Composable
fun ExportCsvContent(
    launcherHolder: ExportState,
    scope: CoroutineScope,
    appViewModel: AppViewModel,
    failedMessage: String,
    context: Context,
    spendsViewModel: SpendsViewModel,
    successMessage: String,
) {
    // A new ExportContent is built on every recomposition and invoked at once.
    ExportContent(launcherHolder, scope, appViewModel, failedMessage, context, spendsViewModel, successMessage)
        .invoke(currentComposer, 1)
}
