/*
 * Provides a singleton composable that draws the search icon, with 24dp of padding before it and
 * 8dp after.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bradelin.goledger.R

object WorldSearchIconLambda {
    /**
     * contentDescription is null, so accessibility services treat the icon as decorative.
     */
    @Composable
    operator fun invoke() =
        Icon(painter = painterResource(id = R.drawable.ic_search), contentDescription = null, modifier = Modifier.padding(start = 24.dp, end = 8.dp))
}
