/*
 * Draws an icon-only clickable button. The click area sits inside 8dp of outer padding and has 4dp
 * of inner padding around a 34dp icon. The ripple and the icon take their colour from the same
 * `enabled` check, so both dim together when the button is disabled.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

@Composable
public fun BigIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    icon: Painter
) {
    // The content colour that pairs with the primary container colour; the icon and the ripple
    // both use it.
    val contentColor = contentColorFor(MaterialTheme.colorScheme.primaryContainer)
    // Dimmed colour used while the button is disabled
    val disabledContentColor = contentColorFor(MaterialTheme.colorScheme.primaryContainer).copy(alpha = 0.38f)
    val interactionSource = source
    // Passing false makes the ripple unbounded, so it is not clipped to the Box's bounds.
    val indication = ripple(false, color = if (enabled) contentColor else disabledContentColor)
    // The 8dp padding comes before `clickable`, so it stays outside the touch target. The 4dp
    // padding comes after it, so it lies inside the touch target. Passing `null` gives no click
    // label. `Role.Button` lets accessibility services announce the Box as a button.
    Box(
        modifier = modifier
            .padding(8.dp)
            .clickable(
                interactionSource,
                indication,
                enabled,
                null,
                androidx.compose.ui.semantics.Role.Button,
                onClick
            )
            .padding(4.dp),
        contentAlignment = Alignment.Center
    ) {
        // Passing a null content description leaves the icon without its own label, so the
        // clickable Box's semantics describe the control.
        Icon(
            icon,
            null,
            Modifier.size(34.dp),
            if (enabled) contentColor else disabledContentColor
        )
    }
}
