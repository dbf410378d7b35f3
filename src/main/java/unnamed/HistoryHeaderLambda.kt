/*
 * Composes the history screen: a top bar with a close button and a centred title, followed by a
 * read-only history list. The same onBack is passed to both the close button and the list's
 * onClose, so either route leaves the screen the same way.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bradelin.goledger.R

class HistoryHeaderLambda(val onBack: NodeFactory) {
    @Composable
    operator fun invoke() =
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The row spans the full width, so the weighted spacers below share all the space left
            // over by the button and the title.
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                // The close icon is called with the current composer and 0 rather than as an
                // ordinary composable call.
                IconButton(onClick = { onBack() }, content = { CloseIconComposable.INSTANCE.invoke(currentComposer, 0) })
                Spacer(modifier = Modifier.weight(weight = 1f))
                Text(text = stringResource(id = R.string.history_title), style = MaterialTheme.typography.titleLarge)
                Spacer(modifier = Modifier.weight(weight = 1f))
                // This fixed 48dp spacer matches the width of a standard IconButton on the left.
                // With equal weighted spacers on both sides, the title then sits at the true
                // centre.
                Spacer(modifier = Modifier.width(48.dp))
            }
            // readOnly is true here, so the list is shown for viewing inside this screen.
            HistoryList.Content(readOnly = true, onClose = onBack)
        }
}
