/*
 * Supplies the text of the consent sheet's two buttons from one class: kind 0 gives the accept
 * string, and any other kind gives the refuse string. invoke forwards the row scope, composer and
 * flags to the stored composable lambda, so each button's Text is composed inside its row.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource
import com.bradelin.goledger.R
import com.bradelin.goledger.launcher.LauncherActivity

/**
 * Label of a consent-sheet button chosen by kind: 0 the accept button, 1 the refuse button.
 * Passed to rememberComposableLambda as a button's content, which is called with the button's row
 * scope, the composer and the change flags.
 */
class ComposableContent2(
    private val activity: LauncherActivity,
    private val kind: Int,
) : (RowScope, Composer, Int) -> Unit {
    /**
     * The string is read during composition, so the label follows kind and the current locale's
     * resources.
     */
    private val content: @Composable RowScope.() -> Unit = {
        Text(stringResource(if (kind == 0) R.string.belvinex_policy_agree else R.string.belvinex_policy_disagree))
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Made outside a composition, the composable lambda is a ComposableLambda, called with the
        // receiver, the composer and the change flags.
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}
