/*
 * A composable object whose invoke runs one stored body with the composer and change flags it is
 * given. The body stacks the editor over a history button that animates the shared swipeable state
 * to expanded within the given coroutine scope. The editor takes whatever height the button
 * leaves.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradelin.goledger.R
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.editor.EditorViewModel
import com.bradelin.goledger.editor.toolbar.restBudgetPill.RestBudgetPillViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The editor inside the main screen's sheet on compact widths, [sheetHeight] tall: [Editor] and,
 * under it, the history button, which drags the sheet open onto the history.
 */
@OptIn(ExperimentalMaterialApi::class)
class EditorSheetContent(
    val sheetHeight: Dp,
    val coroutineScope: CoroutineScope,
    val swipeableState: SwipeableState<*>,
    val editMode: Boolean,
    val title: String,
    val onBack: () -> Unit,
    val showAd: Boolean,
    val adUnitId: String,
    val loadFireAd: NoArgAction,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    private val body = (@Composable {
        Column(Modifier.fillMaxWidth().height(sheetHeight)) {
            // weight(1f) gives the editor all of sheetHeight that the history button does not
            // take. onBack is wrapped in a NoArgAction and called on each back request.
            Editor(Modifier.weight(1f), onBack = NoArgAction { onBack() }, showAd = showAd, adUnitId = adUnitId, loadFireAd = loadFireAd)
            // animateTo suspends, so the click launches it in coroutineScope, and the animation
            // stops if that scope is cancelled. The cast needs a state created for
            // BottomSheetValue.
            TextButton(
                onClick = { coroutineScope.launch { (swipeableState as SwipeableState<BottomSheetValue>).animateTo(BottomSheetValue.Expanded) } },
                modifier = Modifier.align(Alignment.End).padding(horizontal = 20.dp),
            ) {
                // The button's label is the history screen's title string.
                Text(stringResource(R.string.history_title))
            }
        }
    }) as (Composer, Int) -> Unit

    /**
     * The composer and change flags pass straight through to the stored body.
     */
    override fun invoke(p1: Composer, p2: Int) {
        body(p1, p2)
    }
}
