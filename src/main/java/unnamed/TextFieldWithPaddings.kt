/*
 * Lays out a one-line editor whose font shrinks to fit the available width, with an optional
 * currency prefix drawn at half the text size. TextFieldWithPaddings reads widths kept in
 * remembered states and picks a font size by measuring the prefix plus text again and again. It
 * then measures the prefix and the transformed text with calculateIntrinsics and hands every state
 * holder to TextFieldWithPaddingsContent, whose returned composable it invokes.
 * updateIntrinsicWidth measures the transformed text up to the cursor and launches scrollToCursor
 * with that width. The width states start at zero and are only read here; they are passed on to
 * the content.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.math.BigDecimal
import kotlin.math.ceil

/**
 * The opt-in covers LocalOverscrollConfiguration, which is experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TextFieldWithPaddings(
    text: String,
    onChangeValue: (String) -> Unit,
    paddingValues: PaddingValues,
    cursorBrush: SolidColor,
    currency: CalendarSettings?,
    visualTransformation: VisualTransformation,
    focusRequester: FocusRequester
) {
    val context = LocalContext.current

    val state = remember { mutableStateOf(TextFieldValue(text = text)) }

    // The selection comes from the remembered state but the text from the parameter, so a text
    // change from the caller shows at once while the cursor position is kept.
    val value = state.value.copy(text = text)

    val scrollStateState = rememberScrollState()
    val leftWidthState = remember { mutableStateOf(0) }
    val parentWidthState = remember { mutableStateOf(0) }
    val rightLeftWidthState = remember { mutableStateOf(0) }
    // These are keyed on text, so they reset to 0x0 whenever the text changes; both are
    // overwritten later in the same composition.
    val leftIntrinsicsState = remember(text) { mutableStateOf(TextLayoutInfo(0, 0)) }
    val textIntrinsicsState = remember(text) { mutableStateOf(TextLayoutInfo(0, 0)) }
    val isFocused = remember { mutableStateOf(false) }
    // Configuration reports right-to-left as 1 (View.LAYOUT_DIRECTION_RTL) and any other value is
    // treated as left-to-right; this decides which side the start and end paddings resolve to.
    val layoutDirection = if (LocalConfiguration.current.layoutDirection == 1) LayoutDirection.Rtl
    else LayoutDirection.Ltr
    val keyboardSettingState = remember { mutableStateOf(0) }
    val textState = remember(text) { mutableStateOf(text) }
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current

    // Paddings are converted to whole pixels, truncated, so they can be subtracted from the pixel
    // widths held in the Int states.
    val paddingLeft =
        with(density) { paddingValues.calculateStartPadding(layoutDirection).toPx().toInt() }
    val paddingRight =
        with(density) { paddingValues.calculateEndPadding(layoutDirection).toPx().toInt() }

    var leftText: String? = null
    // With no currency the prefix stays null and counts as an empty string in every measurement
    // below.
    if (currency != null) {
        val textLeft = ObjectUtils
            .formatCurrencyShort(
                context, BigDecimal.ZERO, currency, 0, 0, 0x60
            )
        // Keep only the currency decoration around a formatted zero
        leftText = textLeft.replace("0", "")
    }

    // The starting font size comes from calcMaxFont over the width in leftWidthState, while the
    // fit check below uses editorWidth instead.
    val parentWidth: Float = leftWidthState.value.toFloat()
    // Both paddings are removed from the parent width; while that state is still 0 the result is
    // negative, e.g. 0 - 16 - 16 = -32 px, so even empty text fails the check and the loop shrinks
    // straight to the minimum.
    val editorWidth: Float =
        (parentWidthState.value - paddingLeft - paddingRight).toFloat()
    val maxFontSize = 80.sp
    val minFontSize = 40.sp
    // The fit estimate measures the prefix at full size and the raw, untransformed text, although
    // the prefix is drawn at half size later.
    val calculatingText = (leftText ?: "") + value.text
    val startTextStyle = MaterialTheme.typography.displayLarge
    var adaptedFontSize = calcMaxFont(parentWidth, calculatingText, startTextStyle)
    var paragraph = ParagraphIntrinsics(
        text = calculatingText,
        density = density,
        fontFamilyResolver = createFontFamilyResolver(context),
        style = startTextStyle.copy(fontSize = adaptedFontSize)
    )

    // Shrink the font until the text fits the editor width
    while (paragraph.maxIntrinsicWidth > editorWidth) {
        // The loop stops once the size is at or below 40 sp, so it ends even when the text can
        // never fit; the last step can land under 40 sp, e.g. 44 × 0.9 = 39.6 sp.
        if (adaptedFontSize <= minFontSize) {
            break
        }
        // Each pass shrinks the size by 10% and measures again; from 80 sp the sizes run 72, 64.8,
        // 58.3, 52.5, 47.2, 42.5, 38.3, which is seven passes at most.
        adaptedFontSize *= 0.9f
        paragraph = ParagraphIntrinsics(
            text = calculatingText,
            density = density,
            fontFamilyResolver = createFontFamilyResolver(context),
            style = startTextStyle.copy(fontSize = adaptedFontSize)
        )
    }

    // Clamps the size to 40..80 sp, raising an undershoot such as 39.6 sp to 40 and capping a
    // calcMaxFont start above 80 sp that needed no shrinking.
    adaptedFontSize = minOf(
        maxOf(minFontSize.value, adaptedFontSize.value), maxFontSize.value
    ).sp

    val textStyle = MaterialTheme.typography.displayLarge.copy(
        color = Color(CalendarColors.getColorOnEditor(currentComposer).toULong()),
        fontSize = adaptedFontSize
    )
    // The prefix is drawn at half the chosen size, e.g. 20 sp beside 40 sp digits.
    val leftTextStyle = MaterialTheme.typography.displayLarge.copy(
        color = Color(CalendarColors.getColorOnEditor(currentComposer).toULong()),
        fontSize = adaptedFontSize * 0.5f,
    )

    // Recomputed on every composition, so the state always matches the current prefix and font
    // size.
    leftIntrinsicsState.value = calculateIntrinsics(
        leftText ?: "", leftTextStyle
    )

    // Measures the text as displayed after visualTransformation, unlike the fit loop, which
    // measured the raw text.
    textIntrinsicsState.value =
        calculateIntrinsics(
            visualTransformation.filter(AnnotatedString(text)).text.text,
            textStyle
        )

    val keyboardController = LocalSoftwareKeyboardController.current

    // Providing null turns off the overscroll effect for the scrollable content inside.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // TextFieldWithPaddingsContent returns a composable lambda, which is invoked at once so it
        // composes inside the provider.
        TextFieldWithPaddingsContent(
            text,
            visualTransformation,
            textStyle,
            density,
            context,
            coroutineScope,
            scrollStateState,
            paddingLeft,
            textIntrinsicsState,
            paddingRight,
            leftWidthState,
            parentWidthState,
            focusRequester,
            value,
            textState,
            onChangeValue,
            cursorBrush,
            rightLeftWidthState,
            leftIntrinsicsState,
            state,
            keyboardSettingState,
            isFocused,
            paddingValues,
            leftText,
            leftTextStyle
        )()
    }
}

// Measures the transformed text up to the cursor (or to its end) and hands the width on
fun updateIntrinsicWidth(
    visualTransformation: VisualTransformation,
    text: String,
    textStyle: TextStyle,
    density: Density,
    context: Context,
    coroutineScope: CoroutineScope,
    state: MutableState<TextFieldValue>,
    scrollState: ScrollState,
    paddingLeft: Int,
    paddingRight: Int,
    parentWidth: MutableState<Int>,
    leftWidth: MutableState<Int>,
    rightLeftW: MutableState<Int>,
    leftIntrinsicsState: MutableState<TextLayoutInfo>,
    cursorAtEnd: Boolean
) {
    val transformedText = visualTransformation.filter(AnnotatedString(text))
    val newSubstringInput = transformedText.text.text
    // The cursor offset is mapped into transformed-text positions, because characters the
    // transformation inserts shift indexes; with cursorAtEnd the raw text length is mapped instead
    // of the selection start.
    val mappedInputIndex = transformedText.offsetMapping.originalToTransformed(
        if (cursorAtEnd) {
            text.length
        } else {
            state.value.selection.start
        }
    )
    val l = transformedText.text.text.length
    // Caps the mapped offset at the transformed length, so a mapping that returns 7 for a
    // 6-character string cuts at 6.
    val mappedInputIndexSurelyShorter =
        if (mappedInputIndex > l) l
        else mappedInputIndex
    val textBeforeCursor = newSubstringInput.substring(0, mappedInputIndexSurelyShorter)

    // Pixel width of the text before the cursor, measured in the same style as the displayed text.
    val maxIntrinsicWidth = ParagraphIntrinsics(
        text = textBeforeCursor,
        density = density,
        fontFamilyResolver = createFontFamilyResolver(context),
        style = textStyle
    ).maxIntrinsicWidth

    // scrollToCursor suspends, so it runs in the given scope and this function returns before any
    // scrolling happens.
    coroutineScope.launch {
        scrollToCursor(
            cursorAtEnd,
            maxIntrinsicWidth,
            scrollState,
            paddingLeft,
            paddingRight,
            parentWidth,
            leftWidth,
            rightLeftW,
            leftIntrinsicsState
        )
    }
}

/**
 * Returns the unconstrained one-line width and the height of a single clipped line, both truncated
 * to whole pixels.
 */
@Composable
fun calculateIntrinsics(input: String, style: TextStyle): TextLayoutInfo {
    val density = LocalDensity.current
    val context = LocalContext.current
    val paragraph = ParagraphIntrinsics(
        text = input,
        density = density,
        fontFamilyResolver = createFontFamilyResolver(context),
        style = style
    )
    // A real one-line layout, clipped at 1000 px, supplies the height; the cap only limits width,
    // so the height is one line whatever the text length.
    val actualParagraph = Paragraph(
        paragraphIntrinsics = paragraph, constraints = Constraints(
            maxWidth = ceil(1000.0f).toInt()
        ),
        maxLines = 1,
        overflow = TextOverflow.Clip
    )
    // The width comes from the intrinsics, not the clipped layout, so text wider than 1000 px
    // still reports its full width, e.g. 1234.7 px becomes 1234.
    return TextLayoutInfo(
        paragraph.maxIntrinsicWidth.toInt(),
        actualParagraph.height.toInt()
    )
}
