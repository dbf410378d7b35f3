/*
 * Lays out a horizontal row for a currency amount editor: a large display-style label, a small
 * gap, then a fixed-width box that holds the caller's input composable. The class shares one text
 * state with the caller and reads it on each composition to decide whether to show a faint "$"
 * placeholder behind the input. The caller must write typed text into that same MutableState, or
 * the placeholder will never disappear.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class CurrencyEditorField(
    private val textState: MutableState<String>,
) {
    /**
     * Called like a function with the input slot; because textState.value is read inside, the box
     * recomposes whenever the shared text changes.
     */
    @Composable
    operator fun invoke(
        input: @Composable () -> Unit,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier,
                style = MaterialTheme.typography.displayMedium,
                text = "150",
            )

            Spacer(modifier = Modifier.width(4.dp))

            // Placeholder and input share this 160dp box and are both start-aligned, so the
            // placeholder sits exactly where typed text begins.
            Box(
                modifier = Modifier.width(160.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                // Faint placeholder while nothing has been typed
                if (textState.value.isEmpty()) {
                    Text(
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f),
                        style = MaterialTheme.typography.displayMedium,
                        text = "$",
                    )
                }
                // Drawn after the placeholder so it stacks on top of it inside the Box.
                input()
            }
        }
    }
}
