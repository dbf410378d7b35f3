/*
 * Lays out an editor screen as one full-height column: toolbar, edit actions in EDIT mode only,
 * the current spend editor, the footer, then a bottom spacer. View models come from Hilt by
 * default. editorMode is read from LiveData and stays ADD until a value arrives. A remembered
 * CallbackHolder is shared with the footer, and a tap on the column runs whatever callback the
 * holder has at that moment.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import com.bradelin.goledger.editor.EditorViewModel

@Composable
fun Editor(
    modifier: Modifier,
    spendsViewModel: SpendsViewModel = hiltViewModel(),
    appViewModel: AppViewModel = hiltViewModel(),
    editorViewModel: EditorViewModel = hiltViewModel(),
    onBack: NoArgAction? = null,
    showAd: Boolean,
    adUnitId: String,
    loadFireAd: NoArgAction,
) {
    // remember keeps one holder for the life of this composition, so a callback set through the
    // footer can still be reached by the column's click handler.
    val viewModels = remember { CallbackHolder() }
    val editorMode by editorViewModel.editorMode.observeAsState(EditorMode.ADD)

    Box(modifier = modifier
        .fillMaxSize(),
        contentAlignment = Alignment.TopStart) {

        val interactionSource = remember{ MutableInteractionSource() }
        // indication = null shows no ripple. A tap does nothing while the holder's callback is
        // null.
        Column(modifier = Modifier
            .fillMaxHeight()
            .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { viewModels.callback.value?.invoke() },
        ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            EditorToolbar(showLottie = showAd, lottieUrl = adUnitId, loadFireAd = { loadFireAd() })
            // Starting as ADD keeps EditActions hidden until the observed mode is EDIT.
            if (editorMode == EditorMode.EDIT) {
                EditActions()
            }
            // weight(1f, fill = false) lets the editor shrink to fit its content. It can grow only
            // into the space left over, so the footer and spacer keep their room.
            CurrentSpendEditor(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false),
                itemID = EffectKey(editorViewModel.spent),
            )
            EditorFooter(viewModels = viewModels)
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
