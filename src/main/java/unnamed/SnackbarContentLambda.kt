/*
 * Composable lambda object that shows a Material 3 Snackbar for the given data, shifted
 * horizontally by offset.
 */
package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class SnackbarContentLambda(
    val offset: Dp
): @Composable (SnackbarData) -> Unit {
    @Composable
    override operator fun invoke(snackbarData: SnackbarData) {
        Snackbar(
            snackbarData,
            modifier = Modifier
                .offset(
                    x = offset
                )
        )
    }
}
