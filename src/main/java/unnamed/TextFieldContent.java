/*
 * Captures every input of one TextFieldWithPaddings call at construction and replays them
 * unchanged each time this part is drawn again. Only the composer differs between calls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.input.VisualTransformation;

/**
 * Restart lambda that calls TextFieldWithPaddings again with the captured value, callback, padding, brush,
 * style, transformation and focus requester.
 */
public final class TextFieldContent implements Function2 {
    /**
     * The value and callback are fixed at construction, so a replay draws the text captured then;
     * a newer value arrives only through a new instance.
     */
    public final String $value;
    public final Callback $onValueChange;
    public final PaddingValues $contentPadding;
    public final SolidColor $cursorBrush;
    /**
     * The text style is typed CalendarSettings and is passed straight through without being read
     * here.
     */
    public final CalendarSettings $textStyle;
    public final VisualTransformation $visualTransformation;
    public final FocusRequester $focusRequester;
    /**
     * Holds the caller's changed bits. invoke sets bit 0 on them and runs them through
     * updateChangedFlags before the call.
     */
    public final int $changedFlags;

    public TextFieldContent(String str, Callback callback, PaddingValues paddingValues, SolidColor solidColor, CalendarSettings calendarSettings, VisualTransformation visualTransformation, FocusRequester focusRequester, int i) {
        this.$value = str;
        this.$onValueChange = callback;
        this.$contentPadding = paddingValues;
        this.$cursorBrush = solidColor;
        this.$textStyle = calendarSettings;
        this.$visualTransformation = visualTransformation;
        this.$focusRequester = focusRequester;
        this.$changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is unboxed and discarded, so the forwarded flags come only from the
        // captured field. For example, captured flags 6 become 7 before updateChangedFlags adjusts
        // them.
        int $changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
        String str = this.$value;
        Callback callback = this.$onValueChange;
        PaddingValues paddingValues = this.$contentPadding;
        SolidColor solidColor = this.$cursorBrush;
        CalendarSettings calendarSettings = this.$textStyle;
        VisualTransformation visualTransformation = this.$visualTransformation;
        FocusRequester focusRequester = this.$focusRequester;
        // The arguments must stay in TextFieldWithPaddings' parameter order, with the composer and flags
        // last.
        TextFieldWithPaddingsKt.TextFieldWithPaddings(str, callback, paddingValues, solidColor, calendarSettings, visualTransformation, focusRequester, composer, $changed$iv);
        return Unit.INSTANCE;
    }
}
