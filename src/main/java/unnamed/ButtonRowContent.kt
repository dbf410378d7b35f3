/*
 * Draws a list-style row with a title, an optional leading icon, optional trailing text and
 * trailing content, and optional supporting text underneath. A Column holds the title row and then
 * the supporting text. Inside it, a Box places the icon over the row's leading padding. The icon
 * and supporting text are present or absent depending on whether painter and supportingText are
 * null, and the padding and start insets change to match.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun TextRow(
    modifier: Modifier = Modifier,
    painter: Painter?,
    tint: Color = contentColorFor( lerp( MaterialTheme.colorScheme.secondaryContainer, MaterialTheme.colorScheme.surfaceVariant, 0.3f ) ),
    trailing: (@Composable () -> Unit)? = null,
    trailingText: String? = null,
    indented: Boolean = true,
    text: String,
    wrapText: Boolean = false,
    supportingText: String?,
    dense: Boolean = true,
    style: TextStyle = MaterialTheme.typography.bodyLarge,
    supportingStyle: TextStyle = MaterialTheme.typography.bodySmall.copy(color = LocalContentColor.current.copy( alpha = 0.6f ) ),
) {
    // The row's 24dp horizontal padding is added to this, so the title starts 64dp (24+40) from
    // the edge when indented or showing an icon, and 32dp (24+8) otherwise; the supporting text
    // below uses the same two offsets.
    val padStart = if ( indented || painter != null ) 40.dp else 8.dp
    Column( modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start ) {
        // The icon is placed in this Box after the row, so it draws over the row's leading padding
        // and does not take width from the title.
        Box( modifier = Modifier.padding( top = 16.dp ), contentAlignment = Alignment.TopStart ) {
            Row( modifier = Modifier
                .fillMaxWidth()
                .heightIn( min = 24.dp )
                .padding( vertical = 0.dp, horizontal = 24.dp )
                .height( IntrinsicSize.Min ),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top )
            {
                Box(
                    modifier = Modifier
                        .padding( start = padStart, end = 0.dp, top = 0.dp, bottom = if ( supportingText != null ) 0.dp else 16.dp )
                        .heightIn( min = 24.dp )
                        .widthIn( min = 100.dp )
                        .weight( 1f ),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // With wrapText false, softWrap is off and the title stays on one line, cut
                    // with an ellipsis.
                    Text( text, style = style, overflow = if ( wrapText ) TextOverflow.Visible else TextOverflow.Ellipsis, softWrap = wrapText )
                }
                if ( trailingText != null ) {
                    // Capped at 200dp and kept to one line, so long trailing text is ellipsized
                    // rather than squeezing the title.
                    Text(
                        text = trailingText,
                        modifier = Modifier.widthIn( max = 200.dp ),
                        color = LocalContentColor.current.copy( alpha = 0.6f ),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
                if ( trailing != null ) {
                    // Top-end alignment keeps the 24dp-high trailing row level with the title's
                    // first line, even when the title wraps.
                    Box( modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.TopEnd ) {
                        Row(
                            modifier = Modifier
                                .height( 24.dp )
                                .padding( start = 16.dp ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            trailing()
                            Spacer( Modifier.width( 8.dp ) )
                        }
                    }
                }
            }
            if ( painter != null ) {
                // With 24dp start and 16dp end padding inside 64dp, the icon gets 24dp from x=24
                // to x=48, leaving a 16dp gap before the indented title at 64dp.
                Box(
                    modifier = Modifier
                        .height( 24.dp )
                        .width( 64.dp )
                        .padding( start = 24.dp, end = 16.dp ),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    Icon( painter, null, tint = tint )
                }

            }
        }
        if ( supportingText != null )
            // Top padding is 0dp when dense and 8dp otherwise.
            Text( supportingText, Modifier
                .padding(
                    start = if ( indented || painter != null ) 64.dp else 32.dp,
                    end = 24.dp,
                    top = if ( dense ) 0.dp else 8.dp,
                    bottom = 24.dp
                ),
                style = supportingStyle )
    }
}
