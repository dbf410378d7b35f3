/*
 * A cancel button that takes a weighted share of its row and switches the editor back to ADD mode
 * when clicked. While the editor is in EDIT mode, a predictive back gesture is passed to
 * ProgressCollector. ProgressCollector shares the remembered progress state that the card reads
 * for its scale and that CancelEditSpentContent receives.
 */
package unnamed

import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.bradelin.goledger.data.SpendsViewModel
import com.bradelin.goledger.editor.EditorViewModel

@Composable
fun RowScope.CancelEditSpent(
    spendsViewModel : SpendsViewModel = hiltViewModel(),
    editorViewModel: EditorViewModel= hiltViewModel()
) {
    // Until the LiveData emits, the mode counts as ADD, so the back handler below starts out
    // disabled.
    val editorMode by editorViewModel.editorMode.observeAsState(EditorMode.ADD)
    val coroutineScope = rememberCoroutineScope()
    // Gesture progress is held here so that the card modifier and the content read one value. At 0
    // the card has its normal size, and at 1 it is scaled to 1.08×.
    val progress = remember { mutableFloatStateOf(0f) }
    // The click lambda is remembered per editorViewModel, so Card does not get a new lambda on
    // each recomposition.
    Card(
        onClick = remember(editorViewModel) {
            { editorViewModel.setEditorMode(EditorMode.ADD) }
        },
        modifier = Modifier
            .weight(1f)
            .padding(horizontal = 0.dp, vertical = 5.dp)
            .height(46.dp)
            .scale(1f + progress.floatValue * 0.08f),
        shape = CircleShape,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant,contentColor = MaterialTheme.colorScheme.onSurfaceVariant)
    ) {
        CancelEditSpentContent(progress)
    }

    // In ADD mode this handler is disabled, so the back gesture goes to other handlers.
    PredictiveBackHandler(enabled =  editorMode == EditorMode.EDIT) {
        // A new collector is built for each gesture and then consumes the gesture's progress flow.
        ProgressCollector(coroutineScope,progress,editorViewModel).invoke(it)
    }
}
