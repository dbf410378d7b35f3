/*
 * Replaces any snackbar on screen with a new one and hands the result to onResult.
 */
package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import com.bradelin.goledger.data.AppViewModel

suspend fun AppViewModel.showSnackbarEffect(
    message: String,
    actionLabel: String?,
    duration: SnackbarDuration,
    onResult: (SnackbarResult) -> Unit
) {
    // Without this dismissal, showSnackbar would wait in the queue behind the current snackbar.
    snackbarHostState.currentSnackbarData?.dismiss()
    // Suspends until the snackbar is dismissed or its action is pressed.
    onResult(
        snackbarHostState.showSnackbar(
            message = message,
            actionLabel = actionLabel,
            withDismissAction = false,
            duration = duration
        )
    )
}
