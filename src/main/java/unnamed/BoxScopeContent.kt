package unnamed

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The main activity's click-ad button over the main screen (kind 3 of ContentLambda2): shown while
 * [visible], labelled [text], [onClick] while [enabled]; [content], when given, is drawn with the
 * activity's result registry.
 */
object BoxScopeContent {
    @JvmStatic
    @Composable
    fun Content(
        owner: ActivityResultRegistryOwner,
        modifier: Modifier?,
        content: (@Composable () -> Unit)?,
        visible: Boolean,
        text: String,
        onClick: NodeFactory,
        enabled: Boolean,
    ) {
        if (content != null) {
            CompositionLocalProvider(LocalActivityResultRegistryOwner provides owner) { content() }
        }
        if (visible) {
            Box((modifier ?: Modifier).fillMaxSize().navigationBarsPadding().padding(16.dp), contentAlignment = Alignment.BottomEnd) {
                Button(onClick = { onClick.invoke() }, enabled = enabled) {
                    Text(text)
                }
            }
        }
    }
}
