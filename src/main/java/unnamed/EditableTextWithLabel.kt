/*
 * Shows an editable text field in a top-aligned column and routes text input through the app's
 * KeyboardViewModel. The view model's key actions go to a SwitchedCallback remembered per value
 * and change handler. Its textInputService is supplied to the field through LocalTextInputService.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.bradelin.goledger.keyboard.KeyboardViewModel

@Composable
fun EditableTextWithLabel(
    modifier: Modifier = Modifier,
    value: String,
    settings: CalendarSettings,
    onValueChange: Callback,
    padding: PaddingValues = PaddingValues(start = 36.dp, end = 36.dp),
    focusRequester: FocusRequester
) {
    val context = LocalContext.current
    // The color comes from a blend of primaryContainer and surfaceVariant at fraction 0.9, so it
    // lies mostly toward surfaceVariant.
    val contentColor = contentColorFor(
        lerp(
            MaterialTheme.colorScheme.primaryContainer,
            MaterialTheme.colorScheme.surfaceVariant,
            0.9f,
        )
    )

    // The app keyboard writes its input back through this callback
    val callback = remember(value, onValueChange) { SwitchedCallback(1, value, onValueChange) }
    // apply runs on every recomposition, so the view model always holds the callback built from
    // the latest value.
    val keyboardViewModel: KeyboardViewModel = hiltViewModel<KeyboardViewModel>()
        .apply { onKeyAction = callback }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The override reaches only the field composed inside this block, so its input is handled
        // by the view model's service.
        CompositionLocalProvider(
            LocalTextInputService provides keyboardViewModel.textInputService
        ) {
            EditableTextField(
                context = context,
                settings = settings,
                contentColor = contentColor,
                text = value,
                onValueChange = onValueChange,
                padding = padding,
                focusRequester = focusRequester
            )
        }
    }
}
