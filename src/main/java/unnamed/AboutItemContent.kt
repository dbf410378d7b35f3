/*
 * Renders one tappable entry: a leading icon, a title looked up from a string resource, and an
 * optional plain-text subtitle stacked beneath it. The whole padded row is the click target.
 * Tapping it calls onClick and shows a Material ripple driven by a remembered interaction source.
 * Content is an extension on ColumnScope, so it can only be called inside a Column's content
 * block.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * iconRes and titleRes are resource IDs resolved during composition, while subtitle is already a
 * display string.
 */
class AboutItemContent(
    val onClick: () -> Unit,
    val iconRes: Int,
    val subtitle: String?,
    val titleRes: Int,
) {

    @Composable
    fun ColumnScope.Content() {
        // Remembered so the same source survives recomposition; a fresh instance on each pass
        // would lose the pressed state the ripple draws from.
        val interactionSource = remember { MutableInteractionSource() }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = onClick,
                    interactionSource = interactionSource,
                    indication = ripple()
                )
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A null description marks the icon as decorative, leaving the row's text to carry the
            // meaning.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        text = stringResource(titleRes),
                        style = MaterialTheme.typography.titleMedium
                    )
                }
                // With a null subtitle the column holds only the title, so the row is shorter.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}
