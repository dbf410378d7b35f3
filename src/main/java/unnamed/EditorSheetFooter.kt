/*
 * A full-size box that places the screen's shared snackbar host at bottom centre, kept above the
 * navigation bar.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradelin.goledger.data.AppViewModel

/**
 * Below the main screen's sheet: the snackbar of the screen (the undo of a spend the history
 * deleted), at the bottom edge.
 */
@Composable
fun EditorSheetFooter(appViewModel: AppViewModel = hiltViewModel()) {
    Box(Modifier.fillMaxSize().navigationBarsPadding(), contentAlignment = Alignment.BottomCenter) {
        // The host state lives in AppViewModel, so a snackbar shown from another part of the
        // screen appears here.
        SwipeableSnackbarHost(appViewModel.snackbarHostState)
    }
}
