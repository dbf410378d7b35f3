/*
 * Draws a stat card: a full-size background slot, with a column of title, dimmed value and
 * trailing slot layered on top. The class holds every input as a property and is rendered by
 * calling invoke with a ColumnScope. Both outer Boxes fill width and height, so the card takes all
 * the space its parent allows, and the column is inset by the given padding.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

class StatCard(
    val padding: PaddingValues,
    val content: @Composable () -> Unit,
    val title: String,
    val titleFontSize: TextUnit,
    val titleStyle: TextStyle,
    val value: String,
    val valueStyle: TextStyle,
    val trailing: @Composable () -> Unit,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The content color is read once here, so the value text and the trailing slot both derive
        // from the color the card itself received.
        val baseColor = LocalContentColor.current
        Box(modifier = Modifier.fillMaxWidth().fillMaxHeight(), contentAlignment = Alignment.TopStart) {
            Box(modifier = Modifier.fillMaxHeight().fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                content()
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A 0.2em line height squeezes the title's line box. softWrap false with Ellipsis
                // keeps the title and the value each on one truncated line.
                Text(
                    text = title,
                    fontSize = titleFontSize,
                    lineHeight = 0.2f.em,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    style = titleStyle
                )
                // The value is the outer content color at 60% alpha: a white base gives white at
                // alpha 0.6.
                Text(
                    text = value,
                    color = baseColor.copy(alpha = 0.6f),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    style = valueStyle
                )

                Spacer(modifier = Modifier.Companion.height(4.dp))
                // Trailing gets the card's full-strength color, not the dimmed value color.
                CompositionLocalProvider(LocalContentColor provides baseColor) {
                    trailing()
                }
            }
        }
    }
}
