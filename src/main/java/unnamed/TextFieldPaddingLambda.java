/*
 * Callback shared by two hooks of a padded text field, chosen by mode: mode 0 reacts to a new text
 * layout and mode 1 runs as a DisposableEffect body. Both recompute the field's intrinsic width
 * through updateIntrinsicWidth with the same fourteen captured values, and differ only in the last
 * flag: false for layout and true for the effect. Each constructor fixes the mode and stores the
 * same values; only the order of their parameters differs.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextFieldValueKt;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import com.bradelin.goledger.base.TextFieldWithPaddingsKt$TextFieldWithPaddings$2$invoke$lambda$13$lambda$12$$inlined$onDispose$1;
import com.bradelin.goledger.base.TextFieldWithPaddingsKt$TextFieldWithPaddings$2$invoke$lambda$13$lambda$12$$inlined$onDispose$2;

public final class TextFieldPaddingLambda implements Callback {
    /**
     * 0 from the first constructor and 1 from the second; any value other than 0 takes the
     * DisposableEffect branch.
     */
    public final int mode;
    public final MutableState textState;
    public final VisualTransformation visualTransformation;
    public final String value;
    public final TextStyle textStyle;
    public final Density density;
    public final Context context;
    /**
     * Scope captured only to be passed on unchanged to updateIntrinsicWidth.
     */
    public final CoroutineScope callback;
    public final ScrollState scrollState;
    public final int paddingTop;
    public final int paddingBottom;
    public final MutableState focusState;
    public final MutableState interactionState;
    public final MutableState layoutState;
    public final MutableState selectionState;

    /**
     * Layout constructor, which sets mode 0; the text state comes seventh here but first in the
     * other constructor.
     */
    public TextFieldPaddingLambda(VisualTransformation visualTransformation, String value, TextStyle textStyle, Density density, Context context, CoroutineScope callback, MutableState textState, ScrollState scrollState, int paddingTop, int paddingBottom, MutableState focusState, MutableState interactionState, MutableState layoutState, MutableState selectionState) {
        this.mode = 0;
        this.visualTransformation = visualTransformation;
        this.value = value;
        this.textStyle = textStyle;
        this.density = density;
        this.context = context;
        this.callback = callback;
        this.textState = textState;
        this.scrollState = scrollState;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.focusState = focusState;
        this.interactionState = interactionState;
        this.layoutState = layoutState;
        this.selectionState = selectionState;
    }

    /**
     * Effect constructor, which sets mode 1 and stores the same fields as the first.
     */
    public TextFieldPaddingLambda(MutableState textState, VisualTransformation visualTransformation, String value, TextStyle textStyle, Density density, Context context, CoroutineScope callback, ScrollState scrollState, int paddingTop, int paddingBottom, MutableState focusState, MutableState interactionState, MutableState layoutState, MutableState selectionState) {
        this.mode = 1;
        this.textState = textState;
        this.visualTransformation = visualTransformation;
        this.value = value;
        this.textStyle = textStyle;
        this.density = density;
        this.context = context;
        this.callback = callback;
        this.scrollState = scrollState;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.focusState = focusState;
        this.interactionState = interactionState;
        this.layoutState = layoutState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                // Only the layout result's non-null state is checked; nothing from it feeds the
                // width update.
                TextLayoutResult textLayoutResult = (TextLayoutResult) object;
                Intrinsics.checkNotNullParameter(textLayoutResult, "it");
                // Passes false as the last argument, the only difference from the effect branch's
                // call.
                TextFieldWithPaddingsKt.updateIntrinsicWidth(this.visualTransformation, this.value, this.textStyle, this.density, this.context, this.callback, this.textState, this.scrollState, this.paddingTop, this.paddingBottom, this.focusState, this.interactionState, this.layoutState, this.selectionState, false);
                return Unit.INSTANCE;
            }
            default: {
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) object;
                // Kotlin's null check, labelled with the receiver name; a null scope throws.
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                MutableState textState = this.textState;
                // The text before the cursor is read with an unlimited count, so it is empty only
                // when the selection starts at index 0. Only then is the width updated; otherwise
                // the effect just returns its dispose handle. For example, "abc" with the cursor
                // at 2 gives "ab", so no update runs.
                if (TextFieldValueKt.getTextBeforeSelection((TextFieldValue) textState.getValue(), Integer.MAX_VALUE).length() != 0) return new TextFieldWithPaddingsKt$TextFieldWithPaddings$2$invoke$lambda$13$lambda$12$$inlined$onDispose$1();
                TextFieldWithPaddingsKt.updateIntrinsicWidth(this.visualTransformation, this.value, this.textStyle, this.density, this.context, this.callback, textState, this.scrollState, this.paddingTop, this.paddingBottom, this.focusState, this.interactionState, this.layoutState, this.selectionState, true);
                // Each branch returns its own dispose handle, as a DisposableEffect body must.
                return new TextFieldWithPaddingsKt$TextFieldWithPaddings$2$invoke$lambda$13$lambda$12$$inlined$onDispose$2();
            }
        }
    }
}
