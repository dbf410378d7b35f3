package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.bradelin.goledger.R
import com.bradelin.goledger.about.AboutActivity

/**
 * Top bar of the About screen: kind 0 of ContentLambda2 (out of the build), the only kind the
 * About scaffold builds. The navigation icon closes the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
class AboutScaffoldContentLambda(
    val kind: Int,
    val scrollBehavior: TopAppBarScrollBehavior,
    val activity: AboutActivity,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    private val body = (@Composable {
        TopAppBar(
            title = { Text(stringResource(R.string.about)) },
            navigationIcon = {
                IconButton(onClick = { this.activity.finish() }) {
                    Icon(painterResource(R.drawable.belvinex_ic_arrow_back_24), contentDescription = null)
                }
            },
            scrollBehavior = scrollBehavior,
        )
    }) as (Composer, Int) -> Unit

    override fun invoke(p1: Composer, p2: Int): Unit {
        body(p1, p2)
    }
}
