/*
 * Both functions read the current MaterialTheme, so panels follow whatever colour scheme the
 * surrounding theme provides.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Colours of the main screen's panels (the editor card and sheet, the side panel).
 */
@Composable
fun panelContainerColor(): Color = MaterialTheme.colorScheme.surfaceVariant

@Composable
fun panelContentColor(): Color = MaterialTheme.colorScheme.onSurfaceVariant
