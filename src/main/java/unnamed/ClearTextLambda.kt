/*
 * Shows a clear button only while the query state holds text. Clicking the button runs a
 * remembered BooleanStateAction built on that same query state.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ClearTextLambda(val queryState: MutableState<String>) {
    @Composable
    operator fun invoke() {
        // The button is only shown while there is text to clear
        if (queryState.value.isNotEmpty()) {
            // remember sits inside the if-branch, so the action is dropped when the text empties
            // and a new one is built once text returns.
            val onClick = remember { BooleanStateAction(queryState, 12) }
            IconButton(
                onClick = { onClick() },
                modifier = Modifier.padding(end = 8.dp),
                content = IconHolder.clearIconContent
            )
        }
    }
}
