/*
 * Puts a Material 3 Card around a StatCard built from the title, value, styles, padding and
 * background. StatCard's result is invoked at once with the card's ColumnScope. The caller's
 * content is wrapped in its own Column, so its children stack vertically wherever StatCard places
 * them.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * A statistics card: title and value over the background content, then the content below them.
 */
@Composable
@JvmName("SpentCard")
fun SpentCard(
    modifier: Modifier,
    title: String,
    value: String,
    padding: PaddingValues = PaddingValues(16.dp),
    colors: CardColors,
    fontSize: TextUnit = TextUnit.Unspecified,
    titleStyle: TextStyle = MaterialTheme.typography.headlineSmall,
    valueStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    content: @Composable ColumnScope.() -> Unit,
    background: @Composable () -> Unit,
) {
    Card(modifier = modifier, colors = colors) {
        // StatCard hands back a block to run with the column scope instead of drawing by itself.
        // Without .invoke(this) the card stays empty. Note that background is passed before title,
        // unlike in SpentCard's own parameter order.
        StatCard(padding, background, title, fontSize, titleStyle, value, valueStyle) { Column { content() } }.invoke(this)
    }
}
