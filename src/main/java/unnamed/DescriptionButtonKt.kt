/*
 * Builds a full-width clickable Material card with extra-large rounded corners. Its body is handed
 * to DescriptionButtonContent together with the padding, icon painter, optional description and
 * title. Padding, colors, elevation and icon can each be overridden, and the icon defaults to the
 * right-arrow drawable.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bradelin.goledger.R

@Composable
fun DescriptionButton(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    description: (@Composable () -> Unit)? = null,
    painter: Painter = painterResource(id = R.drawable.ic_arrow_right),
    onClick: () -> Unit,
    values: PaddingValues = PaddingValues(horizontal = 24.dp, vertical = 16.dp),
    colors: CardColors = CardDefaults.cardColors(),
    elevation: CardElevation = CardDefaults.cardElevation()
) {
    // fillMaxWidth is chained after the caller's modifier, so the card fills whatever width is
    // left after the caller's own padding or size modifiers. The whole card is the click target.
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.extraLarge,
        colors = colors,
        elevation = elevation,
        content = { DescriptionButtonContent(values, painter, description, title) }
    )
}
