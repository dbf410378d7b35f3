/*
 * Draws one entry of the currency chooser, plus the divider below the list. The whole row is the
 * click target and is announced as a radio button; it shows the localised currency name and its
 * ISO code.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import java.util.Currency

/**
 * One currency of the chooser's list: a radio mark, the display name and the ISO code; a click
 * selects it.
 */
@Composable
fun CurrencyRow(currency: Currency, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // selectable on the row carries both the click and the selected state. Padding comes after it,
    // so the padded area is clickable too.
    Row(
        modifier.selectable(selected = selected, role = Role.RadioButton, onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        Arrangement.spacedBy(8.dp),
        Alignment.CenterVertically,
    ) {
        // A null onClick makes the radio a plain indicator, so taps go to the row and the radio is
        // not a separate focus target.
        RadioButton(selected = selected, onClick = null)
        // The weight lets the name take the free width, which pushes the code to the end of the
        // row.
        Text(currency.displayName, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        Text(currency.currencyCode, style = MaterialTheme.typography.bodyMedium)
    }
}

/** The thin line between the chooser's list and its buttons. */
@Composable
fun SectionDivider() = HorizontalDivider(color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f))
