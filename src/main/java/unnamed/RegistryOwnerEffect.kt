/*
 * Composes content under the given activity result registry owner only while enabled.
 */
package unnamed

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier

/**
 * Gives [content] the activity's result registry (the export's file picker launches through it),
 * while [enabled].
 */
@Composable
fun RegistryOwnerEffect(
    owner: ActivityResultRegistryOwner,
    modifier: Modifier?,
    content: (@Composable () -> Unit)?,
    enabled: Boolean,
) {
    // When enabled is false or there is no content, nothing is composed, so the registry is
    // provided to no one.
    if (enabled && content != null) {
        CompositionLocalProvider(LocalActivityResultRegistryOwner provides owner) { content() }
    }
}
