/*
 * Wraps TextRow in a clickable row: the caller's modifier gets a click handler with a ripple, and
 * the result is passed to TextRow with the icon, trailing slot, text and flags.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun ButtonRow(
    modifier: Modifier = Modifier,
    leading: Painter? = null,
    description: Boolean = true,
    tint: Long = 0L,
    text: String,
    isOverline: Boolean = false,
    supportingText: String? = null,
    showSupportingText: Boolean = true,
    onClick: () -> Unit,
    trailing: (@Composable () -> Unit)? = null,
    iconDescription: String? = null,
) {
    // The interaction source is remembered so it stays the same across recompositions. The click
    // handler is added after whatever the caller's modifier already holds.
    val clickableModifier = modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(),
        onClick = onClick
    )
    // The flags reach TextRow under its own names: description becomes indented, isOverline
    // becomes wrapText and showSupportingText becomes dense.
    TextRow(
      modifier =  clickableModifier,
      painter =  leading,
      trailing=  trailing,
        indented =   description,
        text =  text,
        wrapText = isOverline,
        supportingText =  supportingText,
        dense =  showSupportingText
    )
}
