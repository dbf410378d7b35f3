/*
 * Waits half a second, then dismisses the dialog held by the given LoadingDialogHelper and clears
 * the reference so a later run finds nothing to dismiss.
 */
package unnamed

import androidx.appcompat.app.AppCompatDialog
import com.belvinex.shared.ui.dialog.ProgressBottomDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DismissProgressDialog(
    val dialogHolder: LoadingDialogHelper
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            delay(500)
        }

        // If dismiss throws, the exception is only printed and the reference stays set.
        try {
            val dialog: AppCompatDialog? = dialogHolder.dialog
            if (dialog != null) {
                dialog.dismiss()
                dialogHolder.dialog = null
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
