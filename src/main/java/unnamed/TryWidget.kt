/*
 * Provides three widget-related composables. TryWidget shows a widgets button whose click goes to
 * the view model's widgetTriedState. TryWidgetDialog pads a Surface using two composition locals
 * and invokes what TryWidgetContent returns. WidgetRow is a clickable column with an image above a
 * centred, faded caption.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradelin.goledger.R
import com.bradelin.goledger.data.AppViewModel

@Composable
fun TryWidget(model: AppViewModel = hiltViewModel(), onTried: () -> Unit) {
    Box(contentAlignment = Alignment.TopStart) {
        ButtonRow(
            leading = painterResource(R.drawable.ic_widgets),
            text = stringResource(R.string.home_widgets_label),
            onClick = {
                model.widgetTriedState.actionProgressed(onTried)
            }
        )
    }
}

@Composable
fun TryWidgetDialog() {
    val context = LocalContext.current
    // topPadding is converted with .dp, so it holds a plain number of dp.
    val spacing = BottomSheetLocals.LocalBottomSheetState.current
    val insets = LocalSettingsDataStore.current
    Surface(modifier = Modifier.padding(top = spacing.topPadding.dp)) {
        // The bottom padding is at least 16 dp: a computed 8 dp becomes 16, while 24 stays 24. Its
        // .value passes a plain Float. TryWidgetContent returns something that is invoked by the
        // trailing ().
        TryWidgetContent(bottomPadding = insets.calculateBottomPadding().coerceAtLeast(16.dp).value, context = context)()
    }
}

@Composable
fun WidgetRow(
    painter: Painter,
    description: String,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .clickable { onClick() }
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image has no content description, so the caption text below it carries the meaning.
        Image(painter = painter, contentDescription = null)
        Text(
            text = description,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium.copy(color = LocalContentColor.current.copy(alpha = 0.6f))
        )
    }
}
