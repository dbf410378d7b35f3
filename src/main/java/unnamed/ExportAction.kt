/*
 * Runs one of two actions chosen by kind, casting its untyped constructor values to what that
 * branch expects, so each argument's meaning depends on kind. Kind 0 finishes a step and sets
 * completion flags. Any other kind launches a CSV export and records a failure if launching
 * throws.
 */
package unnamed

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.bradelin.goledger.data.AppViewModel

class ExportAction(val holder: Any, val focusManager: Any, val onResult: Any, val viewModel: AppViewModel, val visible: Any, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                // A null callback is skipped, and the remaining steps still run.
                val callback = (holder as CallbackHolder).callback.value
                callback?.invoke()
                (focusManager as FocusManager).clearFocus()
                (visible as MutableState<Boolean>).value = true
                (onResult as (Boolean) -> Unit).invoke(true)
                viewModel.stepConfirmed.value = true
                viewModel.flowCompleted.value = true
            }
            else -> {
                val holder = holder as ExportState
                // Here focusManager carries the base file name, so "ledger" becomes "ledger.csv".
                val fileName = focusManager as String
                try {
                    // A null launcher launches nothing and reports no failure.
                    val launcher: ActivityResultLauncher<String>? =
                        holder.launcher as ManagedActivityResultLauncher<String, *>?
                    launcher?.launch("$fileName.csv")
                } catch (e: Exception) {
                    val message = e.stackTraceToString()
                    (onResult as Context).run { pendingNote.value = message }
                    viewModel.onExportFailed(visible as String)
                }
            }
        }
    }
}
