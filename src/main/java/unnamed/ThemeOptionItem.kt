/*
 * Builds a checkbox-style row that shows the apply icon only while checked, and wraps it as a
 * theme option.
 */
package unnamed

import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import com.bradelin.goledger.R

@Composable
fun CheckedRow(modifier: Modifier = Modifier, checked: Boolean, onValueChange: Callback, text: String, subtitle: String? = null, contentDescription: String? = null) {
    // On toggle the row passes the negation of checked to the callback, and it does not change
    // anything itself. The caller must store the new value for the check mark to move.
    TextRow(modifier = modifier.toggleable(value = checked, role = Role.Checkbox, onValueChange = { onValueChange.invoke(!checked) }), painter = if (checked) {
               // The primary-tinted apply icon appears only in the checked state.
               painterResource(id = R.drawable.ic_apply)
           } else {
               null
           }, tint = MaterialTheme.colorScheme.primary, text = text, supportingText = subtitle, supportingStyle = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurfaceVariant))
}

/**
 * One theme option: a checked row, marked while selected; a click selects it.
 */
@Composable
fun ThemeOptionItem(selected: Boolean, onClick: () -> Unit, text: String) {
    // The toggled Boolean is dropped, so every click calls onClick, even when the item is already
    // selected.
    CheckedRow(checked = selected, onValueChange = { onClick() }, text = text)
}
