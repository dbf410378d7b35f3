/*
 * Lays out the cancel card's label centred in the card: the close icon, an 8dp gap and the
 * localised cancel text in the label style. The 16dp side padding keeps the content off the card's
 * edges as the card grows.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bradelin.goledger.R

/**
 * The cancel card's content: the close icon and "Cancel". [progress] is the back gesture's progress,
 * by which the card itself grows.
 */
@Composable
fun CancelEditSpentContent(progress: MutableFloatState) {
    // Filling the whole card keeps the label centred at whatever size the card has reached.
    Row(
        Modifier.fillMaxSize().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No content description, because the text beside the icon already names the action and a
        // screen reader would otherwise say it twice.
        Icon(painterResource(R.drawable.ic_close), contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text(stringResource(R.string.cancel), style = MaterialTheme.typography.labelLarge)
    }
}
