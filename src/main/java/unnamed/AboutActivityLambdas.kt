/*
 * Provides the About screen's top-bar pieces in a form Java code can call. One is a cached
 * composable that shows the localized about string. The other is a wrapper that forwards title,
 * navigation icon and scroll behaviour to Material 3's TopAppBar and leaves every other parameter
 * at its default.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.bradelin.goledger.R

/**
 * Stateless content of the About screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
object AboutActivityLambdas {
    /**
     * The title of the top bar (ContentLambda2 kind 0).
     */
    @JvmField
    val title: ComposableLambda = composableLambdaInstance(-1655447396, false, @Composable {
        // stringResource resolves during composition, so the title follows the current locale and
        // configuration.
        Text(stringResource(R.string.about))
    })

    /**
     * The top bar for ContentLambda2, a Java caller: TopAppBar's own entry takes a Dp, so its JVM
     * name is one Java cannot call.
     */
    @JvmStatic
    @Composable
    fun TopAppBar(title: @Composable () -> Unit, navigationIcon: @Composable () -> Unit, scrollBehavior: TopAppBarScrollBehavior?) =
        androidx.compose.material3.TopAppBar(title = title, navigationIcon = navigationIcon, scrollBehavior = scrollBehavior)
}
