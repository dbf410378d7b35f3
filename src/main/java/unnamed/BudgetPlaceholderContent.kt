/*
 * Lays out caller-supplied input in a full-width, padded box that centers its children, and draws
 * a faint "0" beneath it when both states allow. Both states are read during composition, so a
 * change to either one recomposes the placeholder.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class BudgetPlaceholderContent(
    private val localWebView: State<Boolean>,
    private val appLinkScheme: MutableState<String>,
) {
    @Composable
    operator fun invoke(input: @Composable () -> Unit) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 56.dp, end = 24.dp, bottom = 80.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Faint "0" placeholder while nothing is entered.
                if (!localWebView.value && appLinkScheme.value.length == 0) {
                    // Reached only when localWebView is false and appLinkScheme is empty: false
                    // with "" shows it, while false with "5", or true with anything, hides it.
                    Text(
                        text = "0",
                        style = MaterialTheme.typography.displayLarge.copy(
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
                            textAlign = TextAlign.Center,
                        ),
                    )
                }
                // Composed after the placeholder, so the Box draws the input on top of it, both
                // centered.
                input()
            }
        }
    }
}
