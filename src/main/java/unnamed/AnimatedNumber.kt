/*
 * Shows a number string as a row of pieces that each animate on their own. Two lists are
 * remembered across recompositions, and DisposeEffect updates them whenever number changes.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle

@Composable
fun AnimatedNumber(number: String, style: TextStyle) {
    val hisNumber = remember { mutableStateOf(listOf<ListItem>()) }

    val myNumbers = remember { mutableStateOf(listOf<ListItem>()) }

    // Keyed on number, so the effect restarts only when the string changes, not on every
    // recomposition.
    DisposableEffect(number) {
        DisposeEffect(number, hisNumber, myNumbers)
    }

    Row(verticalAlignment = Alignment.Top) {
        myNumbers.value.forEach {
            // Each piece animates only when its own text changes.
            AnimatedContent(targetState = it.text,
                transitionSpec = SwitchFunction(0),
            ) {
                StyledTextContent(style)
            }
        }
    }
}
