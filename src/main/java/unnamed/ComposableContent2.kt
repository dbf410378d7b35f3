package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.bradelin.goledger.R
import com.bradelin.goledger.launcher.LauncherActivity

/**
 * Label of a consent-sheet button chosen by kind: 0 the accept button, 1 the refuse button.
 * Passed to rememberComposableLambda, which calls it with the composer and the change flags.
 */
class ComposableContent2(
    private val activity: LauncherActivity,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Text(stringResource(if (kind == 0) R.string.belvinex_policy_agree else R.string.belvinex_policy_disagree))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda is, on the JVM, a function of the composer and the change flags.
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
