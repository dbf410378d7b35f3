/*
 * Renders a pill-shaped, clickable chip that shows one line of text on the surface colours.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun Tag(value: String, onClick: NodeFactory) {
    // Clipping to CircleShape before clickable keeps the press feedback inside the pill. The fixed
    // 44dp height keeps the ends fully rounded at any text width.
    Surface(modifier = Modifier.height(44.dp).clip(shape = CircleShape).clickable(onClick = { onClick() }), shape = CircleShape, color = MaterialTheme.colorScheme.surface, contentColor = MaterialTheme.colorScheme.onSurface) {
        // With softWrap false the text stays on one line, and anything wider than the available
        // space ends in an ellipsis.
        Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) { Text(text = value, modifier = Modifier.padding(horizontal = 16.dp), overflow = TextOverflow.Ellipsis, softWrap = false) }
    }
}
