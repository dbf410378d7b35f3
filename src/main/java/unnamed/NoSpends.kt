/*
 * Shows the no-spends message centred in a box that fills the space given through modifier.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.bradelin.goledger.R

@Composable
fun NoSpends(
    modifier: Modifier,
) =
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // onSurface at 70% alpha dims the text below normal body text.
        Text(
            text = stringResource(R.string.no_spends),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
