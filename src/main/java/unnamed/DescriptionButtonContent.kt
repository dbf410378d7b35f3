/*
 * Lays out a full-width row holding a text column and a trailing icon. The title is shown in
 * titleMedium. When a description is given, it is shown in bodySmall below a 4 dp gap.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.DescriptionButtonContent(
	padding: PaddingValues,
	icon: Painter,
	description: (@Composable () -> Unit)?,
	title: @Composable () -> Unit
) {
	Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
		// Weight 1 with fill gives the column all the width the icon leaves over. Long text then
		// wraps instead of pushing the icon out of the row.
		Column(
			modifier = Modifier.padding(padding).weight(weight = 1f, fill = true),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			ProvideTextStyle(value = MaterialTheme.typography.titleMedium) {
				title()
			}
			if (description != null) {
				Spacer(modifier = Modifier.height(4.dp))
				ProvideTextStyle(value = MaterialTheme.typography.bodySmall) {
					description()
				}
			}
		}
		// The icon slot is 48 dp wide, including its 8 dp end padding, which leaves 40 dp for the
		// painter.
		Icon(
			painter = icon,
			contentDescription = null,
			modifier = Modifier.width(48.dp).padding(end = 8.dp)
		)
	}
}
