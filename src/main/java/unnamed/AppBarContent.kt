/*
 * Builds two composable lambdas once, as object properties, so the finish-date bar reuses the same
 * instances on every recomposition.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.bradelin.goledger.R

/** The finish-date bar's fixed button contents: the back arrow, and the apply label (ApplyButtonContent2). */
object AppBarContent {
    val back: @Composable () -> Unit = { Icon(painterResource(R.drawable.belvinex_ic_arrow_back_24), null) }

    /**
     * The unchecked cast changes only the static type, so ApplyButtonContent2.INSTANCE must
     * already accept a RowScope receiver when the bar invokes it.
     */
    @Suppress("UNCHECKED_CAST")
    val confirm: @Composable RowScope.() -> Unit = ApplyButtonContent2.INSTANCE as @Composable RowScope.() -> Unit
}
