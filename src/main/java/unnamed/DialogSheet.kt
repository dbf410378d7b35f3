/*
 * Composable sheet content made of a centred title, a dimmed message and a text button, stacked in
 * a column on a Surface. The top padding comes from the bottom-sheet state local and the bottom
 * padding from the settings local, and both are read during composition. Each of title, message
 * and button is shown only when it is not null.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A sheet of a title, a message and a button that closes it, written from its callers
 * (BottomSheetLambda variant 2, KeyedLambda); a piece left null is not shown.
 */
object DialogSheet {
    @Composable
    @JvmStatic
    fun show(title: String?, message: String?, button: String?, onClose: () -> Unit) {
        val spacing = BottomSheetLocals.LocalBottomSheetState.current
        // The bottom padding never drops below 16dp, even when the local reports less.
        val bottomPadding = maxOf(LocalSettingsDataStore.current.calculateBottomPadding(), 16.dp)
        // topPadding is a plain number that is turned into dp here.
        Surface(modifier = Modifier.padding(top = spacing.topPadding.dp)) {
            Column(modifier = Modifier.padding(bottom = bottomPadding)) {
                title?.let { Title(it) }
                message?.let { Message(it) }
                // The button only calls onClose; hiding the sheet is left to that callback.
                button?.let { TextButton(onClick = onClose, modifier = Modifier.padding(horizontal = 16.dp)) { Text(it) } }
            }
        }
    }

    @Composable
    @JvmStatic
    fun Title(text: String) {
        // The title box fills the width, so the title is centred across the whole sheet.
        Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
            Text(text = text, style = MaterialTheme.typography.titleLarge)
        }
    }

    @Composable
    @JvmStatic
    fun Message(text: String) {
        // The message uses the current content colour at 60% opacity and is padded 24dp at each
        // side and 16dp below.
        Text(
            text = text,
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 16.dp).fillMaxWidth(),
            style = MaterialTheme.typography.bodyMedium.copy(color = LocalContentColor.current.copy(alpha = 0.6f)),
        )
    }
}
