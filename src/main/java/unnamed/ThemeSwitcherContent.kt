/*
 * Shows a titled list of three theme options: light, night and system. Each option is marked
 * selected when context.themeMode equals its mode. A click launches a coroutine on the caller's
 * scope that calls setThemeMode and then onThemeSelected. The caller supplies the bottom padding,
 * the context and that scope.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bradelin.goledger.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ThemeSwitcherContent(bottomPadding: Dp, context: Context, themeCallbacks: CoroutineScope, onThemeSelected: () -> Unit) {
    Column(
        modifier = Modifier.padding(bottom = bottomPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            contentAlignment = Alignment.Center
        ) {
            // The title sits in a full-width box with 24 dp padding, so it is centred even though
            // the column aligns items to the start.
            Text(text = stringResource(R.string.theme_label), style = MaterialTheme.typography.titleLarge)
        }
        // Selection compares against themeMode at composition time and does not itself track
        // the click, so the mark moves only when this content recomposes.
        ThemeOptionItem(
            selected = context.themeMode == ThemeMode.LIGHT,
            onClick = {
                themeCallbacks.launch {
                    // This runs before onThemeSelected in the same coroutine, so the callback
                    // fires only after setThemeMode returns. If setThemeMode throws, the callback
                    // is skipped.
                    setThemeMode(context, ThemeMode.LIGHT)
                    onThemeSelected()
                }
            },
            text = stringResource(R.string.theme_light)
        )
        // This follows the same launch-then-callback order as the light option, with
        // ThemeMode.NIGHT.
        ThemeOptionItem(
            selected = context.themeMode == ThemeMode.NIGHT,
            onClick = {
                themeCallbacks.launch {
                    setThemeMode(context, ThemeMode.NIGHT)
                    onThemeSelected()
                }
            },
            text = stringResource(R.string.theme_dark)
        )
        // This follows the same pattern with ThemeMode.SYSTEM.
        ThemeOptionItem(
            selected = context.themeMode == ThemeMode.SYSTEM,
            onClick = {
                themeCallbacks.launch {
                    setThemeMode(context, ThemeMode.SYSTEM)
                    onThemeSelected()
                }
            },
            text = stringResource(R.string.theme_system)
        )
    }
}
