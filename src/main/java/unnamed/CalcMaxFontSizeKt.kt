/*
 * Finds the font size at which one line of the text, in the given style, is a requested number of
 * pixels tall. The text is laid out once at a reference size on a single clipped line, and that
 * size is then scaled linearly by the measured height, so no search loop is needed.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kotlin.math.ceil

@Composable
fun calcMaxFont(
    fraction: Float,
    text: String = "SAMPLE 1234567890",
    style: TextStyle = MaterialTheme.typography.displayLarge
): TextUnit {
    // The reference size only matters if line height does not grow in proportion to font size; the
    // result assumes it does.
    val startGuess = 100.sp

    // Measure the line height at the reference size, then scale the size by it.
    val paragraph = Paragraph(
        paragraphIntrinsics = ParagraphIntrinsics(
            text = text,
            style = style.copy(fontSize = startGuess),
            density = LocalDensity.current,
            fontFamilyResolver = createFontFamilyResolver(LocalContext.current)
        ),
        constraints = Constraints(maxWidth = ceil(1000f).toInt()),
        maxLines = 1,
        overflow = TextOverflow.Clip
    )

    // fraction acts as a pixel height. For example, at density 2, 100sp is 200px; if the line
    // measures 240px and fraction is 120, the size is 100px, returned as 50sp.
    return with(LocalDensity.current) {
        (startGuess.toPx() / paragraph.height * fraction).toSp()
    }
}
