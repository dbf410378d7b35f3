/*
 * LocalMainScreen carries the main screen as a composable function and by default draws nothing.
 * BoxScopeContent.Content draws the optional content under the activity's result registry, then
 * calls whatever screen the local currently provides.
 */
package unnamed

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier

/**
 * The main screen as its host lays it out, drawn by [BoxScopeContent.Content] with the click ad's
 * states: showAd, the animation's URL (adUnitId) and loadFireAd, which the editor's toolbar takes.
 */
val LocalMainScreen = compositionLocalOf<@Composable (Boolean, String, NoArgAction) -> Unit> { { _, _, _ -> } }

/**
 * The main activity's main screen (kind 3 of ContentLambda2): its editor's toolbar shows the
 * click-ad button while [visible], animated from the URL [text]; a tap runs [onClick] while
 * [enabled]. [content], when given, is drawn with the activity's result registry.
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
        // With null content only the main screen is drawn; the registry owner is provided to
        // content alone, not to the screen call below.
        if (content != null) {
            CompositionLocalProvider(LocalActivityResultRegistryOwner provides owner) { content() }
        }
        // The action captures enabled from this composition, so a tap runs onClick only if enabled
        // was true when the screen last recomposed; it returns Unit either way.
        LocalMainScreen.current(visible, text, NoArgAction { if (enabled) onClick.invoke() else Unit })
    }
}
