package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.bradelin.goledger.about.AboutActivity

/**
 * Compose content for the About screen: a scaffold whose top bar and body are built from the
 * activity.
 */
@OptIn(ExperimentalMaterial3Api::class)
class AboutScaffoldContent(val activity: AboutActivity) : Function2<Composer, Int, Unit> {

    // A composable lambda is compiled to a (Composer, Int) function, so invoke can pass its arguments on directly.
    @Suppress("UNCHECKED_CAST")
    private val body = (@Composable {
        // Pinned behaviour keeps the top bar fixed while still reacting to content scrolling
        // through the nested-scroll connection below.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = rememberComposableLambda(
                1049157,
                true,
                ContentLambda2(0, scrollBehavior, this.activity)
            ) as @Composable () -> Unit,
            // A ComposableLambda fails Kotlin's cast to a one-parameter composable type (its arity
            // reads as 2), so the body is passed as a composable lambda.
            content = { values: PaddingValues -> AboutContentLambda(this.activity, values) }
        )
    }) as (Composer, Int) -> Unit

    override fun invoke(p1: Composer, p2: Int): Unit {
        body(p1, p2)
    }
}
