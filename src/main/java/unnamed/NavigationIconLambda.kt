/*
 * Adapts the About screen's back button to a plain (Composer, Int) function. The composable
 * content is built once per instance, and invoke forwards each call, with its composer and change
 * flags, to that content.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.painterResource
import com.bradelin.goledger.R
import com.bradelin.goledger.about.AboutActivity

/**
 * The navigation icon of the About screen's top bar (ContentLambda2 kind 0): it closes the screen.
 */
class NavigationIconLambda(private val activity: AboutActivity) : (Composer, Int) -> Unit {
    /**
     * The IconButton's click calls finish on the captured activity, ending the About activity;
     * nothing else runs.
     */
    private val content: @Composable () -> Unit = {
        IconButton(onClick = { activity.finish() }) {
            Icon(painterResource(R.drawable.belvinex_ic_arrow_back_24), contentDescription = null)
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Made outside a composition, the composable lambda is a ComposableLambda, called with the
        // composer and the change flags.
        (content as ComposableLambda).invoke(composer, changed)
    }
}
