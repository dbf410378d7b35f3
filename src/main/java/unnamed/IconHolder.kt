/*
 * Holds composable lambdas as properties of a single object, so every caller passes the same
 * instances instead of new ones on each composition. The strings are still resolved during
 * composition through stringResource, so they follow the current locale.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.bradelin.goledger.R

/**
 * The fixed composable contents of the currency chooser's search field and buttons, and of the
 * clear-text button, shared as singletons.
 */
object IconHolder {
    val placeholder: @Composable () -> Unit = { Text(stringResource(R.string.wallet_search_currency)) }

    /**
     * Delegates to WorldSearchIconLambda.
     */
    val leadingIcon: @Composable () -> Unit = { WorldSearchIconLambda() }

    /**
     * No content description is given, so accessibility services receive no label for this icon.
     */
    val clearIconContent: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_close), null) }

    val dismissContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }

    val confirmContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }
}
