/*
 * Composable body run inside an AnimatedVisibility scope. It shows a suggestion surface for a tag
 * input and registers a disposable effect tied to a visibility state. When there are items, it
 * builds a width-limited, pointer-handling rounded surface whose content lists them. The surface
 * is skipped when the single item already equals the typed text. The pointer handler and the
 * effect callback are each created once and kept in the composition's remember slots, so
 * recompositions reuse them. The three MutableState fields are shared with whatever constructs
 * this object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

public final class CustomTagVisibility implements ColumnContent {

    /**
     * Candidate strings compared against the input text; an empty list renders no surface, only
     * the effect.
     */
    public final List items;
    public final float width;
    public final MutableState inputState;
    public final MutableState focusState;
    public final MutableState visibleState;

    public CustomTagVisibility(List arrayList, float width, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.items = arrayList;
        this.width = width;
        this.inputState = mutableState;
        this.focusState = mutableState2;
        this.visibleState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        // The caller's changed flags, used here only for the trace event.
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2066713501, intValue, -1, "com.bradelin.goledger.editor.tagging.CustomTag.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomTag.kt:283)");
        }
        // Each startReplaceGroup is matched by endReplaceGroup even when the surface branch is
        // skipped, keeping the group structure balanced across recompositions.
        composer.startReplaceGroup(-1622372602);
        List arrayList = this.items;
        if (!arrayList.isEmpty()) {
            int size = arrayList.size();
            MutableState mutableState = this.inputState;
            // Suggestions are hidden when the only one equals the current input
            if (size != 1 || !Intrinsics.areEqual(arrayList.get(0), ((TextFieldValue) mutableState.getValue()).getText())) {
                Modifier widthModifier = TaggingJava.width(Modifier.Companion, this.width);
                composer.startReplaceGroup(-1622364254);
                Object rememberedValue = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                MutableState focusState = this.focusState;
                // The slot holds the empty sentinel only on first composition, so the handler is
                // created then, capturing focusState once, and reused afterwards.
                if (rememberedValue == empty) {
                    rememberedValue = new TagPointerHandler(focusState);
                    composer.updateRememberedValue(rememberedValue);
                }
                PointerInputEventHandler pointerHandler = (PointerInputEventHandler) rememberedValue;
                composer.endReplaceGroup();
                // Unit as the key never changes, so recomposition does not restart the pointer
                // input block.
                Modifier pointerInput = SuspendingPointerInputFilterKt.pointerInput(widthModifier, Unit.INSTANCE, pointerHandler);
                TaggingJava.roundedSurface(pointerInput, 16, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1555343527, true, new TagSuggestionsContent(arrayList, focusState, mutableState).getContent(), composer, 54), composer, 0);
            }
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1622326524);
        Object rememberedValue2 = composer.rememberedValue();
        Object empty2 = Composer.Companion.getEmpty();
        MutableState mutableState2 = this.visibleState;
        if (rememberedValue2 == empty2) {
            // Built once over visibleState and kept across recompositions by the same remember
            // pattern.
            rememberedValue2 = new QueryUpdater(mutableState2, 4);
            composer.updateRememberedValue(rememberedValue2);
        }
        Callback callback = (Callback) rememberedValue2;
        composer.endReplaceGroup();
        // With the constant Unit key the effect runs once when this content enters composition,
        // and its dispose runs when the content leaves, such as after AnimatedVisibility finishes
        // hiding it.
        EffectsKt.DisposableEffect(Unit.INSTANCE, callback, composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
