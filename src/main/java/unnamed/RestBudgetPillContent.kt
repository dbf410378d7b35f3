/*
 * Draws one clickable pill-shaped card that shares its row's width by weight, takes its colours
 * from the given DayColors, and shows RestBudgetPillLabel inside. A click passes the view model to
 * onPillClick.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradelin.goledger.data.AppViewModel

@Composable
fun RestBudgetPillContent(
    rowScope: RowScope,
    pillState: DayColors,
    onPillClick: (AppViewModel) -> Unit,
    viewModel: AppViewModel
) {
    // Weight is only available inside a RowScope, which is why the scope is passed in; sibling
    // cards with equal weight get equal shares of the row.
    val pillModifier = with(rowScope) { Modifier.weight(1f) }
        .height(50.dp)
    val pillColors = CardDefaults.cardColors(
        containerColor = pillState.containerColor,
        contentColor = pillState.contentColor
    )
    Card(
        onClick = { onPillClick(viewModel) },
        modifier = pillModifier,
        shape = CircleShape,
        colors = pillColors
    ) {
        RestBudgetPillLabel(pillState)
    }
}
