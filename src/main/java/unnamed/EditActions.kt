package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bradelin.goledger.R

/**
 * Shown under the editor toolbar while a stored spend is edited: tells that the spend is edited
 * (the toolbar's cancel card ends the edit).
 */
@Composable
fun EditActions() {
    Text(
        stringResource(R.string.edit_spent),
        Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
        style = MaterialTheme.typography.titleMedium,
    )
}
