/*
 * Supplies column-scoped content for a pill, namely a full-height row that vertically centers a
 * 22dp info icon between two 14dp spacers. The content therefore spans 50dp across.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bradelin.goledger.R

val RestBudgetPillLambda2: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spacers are equal on both sides, so the icon sits centered in its 50dp span.
        Spacer(modifier = Modifier.width(14.dp))
        // A null contentDescription makes accessibility services treat the icon as decorative.
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier.size(22.dp)
        )
        Spacer(modifier = Modifier.width(14.dp))
    }
}
