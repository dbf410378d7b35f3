/*
 * Turns an HTML string into styled, clickable Compose text. The parsed Spanned is remembered per
 * html, and the AnnotatedString per Spanned and linkStyle. Bold, italic and underline spans become
 * SpanStyles, while each link gets linkStyle, an underline and a "Hyperlink" annotation holding
 * its URL. A tap looks that annotation up at the tapped offset and passes the URL to onClick; taps
 * off a link do nothing.
 */
package unnamed

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.text.HtmlCompat

// Without the name the JVM method is mangled (TextOverflow is a value class) and Java cannot call it.
@JvmName("HtmlText")
@Composable
fun HtmlText(
    html: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current.copy(color = MaterialTheme.colorScheme.onSurface, textAlign = TextAlign.Left),
    linkStyle: TextStyle = style.copy(color = MaterialTheme.colorScheme.primary),
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (String) -> Unit
) {
    // No image getter or tag handler is supplied to the parser.
    val spanned = remember(html) { HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null) }
    val annotatedString = remember(spanned, linkStyle) {
        buildAnnotatedString {
            // The plain text goes in first so the Spanned's span offsets index the same
            // characters.
            append(spanned.toString())
            // All span types are fetched; those not matched below are skipped.
            val spans = spanned.getSpans(0, spanned.length, Any::class.java)

            for (span in spans) {
                val start = spanned.getSpanStart(span)
                val end = spanned.getSpanEnd(span)
                when (span) {
                    is StyleSpan ->
                        when (span.style) {
                            Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                            Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                            Typeface.BOLD_ITALIC -> addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
                        }
                    is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                    is URLSpan -> {
                        // The underline is forced over whatever decoration linkStyle carries.
                        addStyle(
                            linkStyle
                                .toSpanStyle()
                                .copy(textDecoration = TextDecoration.Underline),
                            start, end
                        )
                        // This tag must match the one looked up in the click handler.
                        addStringAnnotation("Hyperlink", span.url, start, end)
                    }
                }
            }
        }
    }

    // Arguments are positional, so their order must follow ClickableText's parameter list.
    ClickableText(
        annotatedString,
        modifier,
        style,
        softWrap,
        overflow,
        maxLines,
        onTextLayout,
        { offset ->
            annotatedString.getStringAnnotations("Hyperlink", offset, offset)
                .firstOrNull()?.let { onClick(it.item) }
        }
    )
}
