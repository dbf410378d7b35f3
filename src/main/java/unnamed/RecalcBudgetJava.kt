/*
 * Thin wrappers that pass their arguments straight to Text, Surface and SpanStyle, or read the
 * maximum height from BoxWithConstraints constraints. A builder pairs text ranges with styles into
 * an AnnotatedString.
 */
@file:JvmName("RecalcBudgetJava")

package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Java-callable forms of the Compose calls the RecalcBudget screen's Java classes make, whose own
 * JVM names hold a hyphen (value-class parameters): the same calls with the same values.
 */
@Composable
fun text(text: AnnotatedString) = Text(text)

@Composable
fun surface(modifier: Modifier, content: @Composable () -> Unit) = Surface(modifier, content = content)

/**
 * An unbounded height comes back as Constraints.Infinity converted to a float.
 */
fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.constraints.maxHeight.toFloat()

fun spanStyle(fontWeight: FontWeight): SpanStyle = SpanStyle(fontWeight = fontWeight)

/**
 * The text with each style over its range (start to end, one style per range).
 */
object AnnotatedTextBuilder {
    // zip pairs ranges and styles by position and drops the extra items of the longer list. Each
    // pair's first value is the start and its second the exclusive end.
    @JvmStatic
    fun build(text: String, ranges: List<Pair<Int, Int>>, styles: List<SpanStyle>): AnnotatedString =
        AnnotatedString(text, ranges.zip(styles) { range, style -> AnnotatedString.Range(style, range.first, range.second) })
}
