/*
 * Lays out a static dialog body: a centered large title for the new daily budget, a dimmed
 * description paragraph, and fixed trailing space. Everything sits in a column whose bottom
 * padding comes from the constructor. It holds no state and takes no callbacks, so it only shows
 * text from string resources.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bradelin.goledger.R

class NewDayBudgetDescription(
    private val padding: Dp,
) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(bottom = padding)) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.new_daily_budget),
                    style = MaterialTheme.typography.titleLarge,
                )
            }
            Text(
                text = stringResource(R.string.new_daily_budget_description),
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = LocalContentColor.current.copy(alpha = 0.6f),
                ),
            )
            // This fixed 32.dp gap is added on top of the column's constructor-supplied bottom
            // padding.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
