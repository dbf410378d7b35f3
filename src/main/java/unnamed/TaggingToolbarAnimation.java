/*
 * Composable content for an AnimatedVisibility scope that draws the CustomTag composable for the
 * tagging toolbar. It derives from the list in hasTagsState whether any tags exist. It remembers
 * one callback over tagText for the life of the composition. It passes both, with the onTag holder
 * and padding, to CustomTag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

public final class TaggingToolbarAnimation implements ColumnContent {

    public final CallbackHolder onTag;
    public final float padding;
    public final State hasTagsState;
    public final MutableState tagText;

    public TaggingToolbarAnimation(CallbackHolder callbackHolder, float padding, State state, MutableState mutableState) {
        this.onTag = callbackHolder;
        this.padding = padding;
        this.hasTagsState = state;
        this.tagText = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // A null receiver fails immediately with Kotlin's null-parameter exception.
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1509288616, intValue, -1, "com.bradelin.goledger.editor.tagging.TaggingToolbar.<anonymous>.<anonymous>.<anonymous> (TaggingToolbar.kt:127)");
        }
        // An empty list gives false; reading the state during composition makes a change to the
        // list recompose this content.
        boolean hasTags = !((List) this.hasTagsState.getValue()).isEmpty();
        composer.startReplaceGroup(-1005770168);
        Object rememberedValue = composer.rememberedValue();
        Object obj4 = Composer.Companion.getEmpty();
        MutableState mutableState = this.tagText;
        // The slot holds the empty sentinel only on first composition, so the callback is built
        // once and later recompositions reuse it.
        if (rememberedValue == obj4) {
            // Whether the tag editor is open goes into tagText, which stops the toolbar's scrolling
            // while it is.
            rememberedValue = new QueryUpdater(mutableState, 11);
            composer.updateRememberedValue(rememberedValue);
        }
        Callback callback = (Callback) rememberedValue;
        composer.endReplaceGroup();
        // onTag, padding, hasTags and the remembered callback go to CustomTag unchanged.
        CustomTagKt.CustomTag(null, null, null, this.onTag, this.padding, hasTags, callback, composer, 1572864, 7);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
