/*
 * Composable content lambda shared by two unrelated screens, with mode choosing the branch and the
 * four object fields holding different things per mode. Mode 0 shows a sheet dialog that is open
 * when either of two boolean states is true, and it remembers a close handler keyed on the
 * coroutine scope and the sheet state. Any other mode animates swipe-to-dismiss content keyed by
 * the dismiss direction and by whether a mutable state holds a value. Both branches skip their
 * body when the composer reports nothing changed.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.DismissState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeContentLambda implements ColumnContent {
    public final int mode;
    /**
     * In mode 0 the fields are cast to a registry owner, a coroutine scope and two boolean States;
     * in any other mode to a DismissState, a MutableState and two SwipeActionStyle values.
     */
    public final Object owner;
    public final Object target;
    public final Object showState;
    public final Object hideState;

    public ComposeContentLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.mode = i;
        this.owner = obj;
        this.target = obj2;
        this.showState = obj3;
        this.hideState = obj4;
    }

    @Override // unnamed.ColumnContent
    public final Object invoke(Object state, Object composer, Object intValue) {
        switch (this.mode) {
            case 0:
                SheetState2 state2 = (SheetState2) state;
                Composer $composer = (Composer) composer;
                int i = ((Number) intValue).intValue();
                Intrinsics.checkNotNullParameter(state2, "state");
                // When the state bits (mask 6) are clear, the composer is asked whether state2
                // changed, and the result is recorded as 4 for changed or 2 for unchanged.
                if ((i & 6) == 0) {
                    i |= $composer.changed(state2) ? 4 : 2;
                }
                // The body is skipped only when the flags masked with 19 equal 18 and the composer
                // is skipping; otherwise it recomposes.
                if ((i & 19) != 18 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2053528341, i, -1, "com.bradelin.goledger.home.BottomSheets.<anonymous> (BottomSheets.kt:69)");
                    }
                    // The dialog counts as open if either state is true, so show false with hide
                    // true still gives open2 true.
                    boolean open2 = ((Boolean) ((State) this.showState).getValue()).booleanValue() || ((Boolean) ((State) this.hideState).getValue()).booleanValue();
                    $composer.startReplaceGroup(-762048909);
                    CoroutineScope coroutineScope = (CoroutineScope) this.target;
                    // The handler is rebuilt when the scope instance changes or when the flags
                    // record state2 as changed ((i & 14) == 4); otherwise the remembered one is
                    // reused.
                    boolean changed = $composer.changedInstance(coroutineScope) | ((i & 14) == 4);
                    Object rememberedValue = $composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SheetActionHandler(coroutineScope, state2, 0);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    NodeFactory onClose = (NodeFactory) rememberedValue;
                    $composer.endReplaceGroup();
                    SheetDialog.Content(open2, (ActivityResultRegistryOwner) this.owner, null, null, onClose, $composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope $this$SwipeToDismiss = (RowScope) state;
                Composer $composer2 = (Composer) composer;
                int i2 = ((Number) intValue).intValue();
                Intrinsics.checkNotNullParameter($this$SwipeToDismiss, "$this$SwipeToDismiss");
                // Uses the same skip rule as the sheet branch, here with mask 17 and expected
                // value 16.
                if ((i2 & 17) != 16 || !$composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1072778881, i2, -1, "com.bradelin.goledger.history.SwipeActions.<anonymous>.<anonymous> (SwipeActions.kt:171)");
                    }
                    // This pair is AnimatedContent's target state, so content animates when the
                    // dismiss direction changes or the mutable state switches between null and
                    // non-null.
                    Pair savedPair = new Pair(((DismissState) this.owner).getDismissDirection(), ((MutableState) this.target).getValue() != null);
                    $composer2.startReplaceGroup(1798890218);
                    Object rememberedValue2 = $composer2.rememberedValue();
                    // The transition spec has no keys, so it is created on first composition only
                    // and reused afterwards.
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new MultiLambda(7);
                        $composer2.updateRememberedValue(rememberedValue2);
                    }
                    Callback transitionSpec$iv = (Callback) rememberedValue2;
                    $composer2.endReplaceGroup();
                    // The row content is a remembered composable lambda built from both
                    // SwipeActionStyle values.
                    AnimatedContentKt.AnimatedContent(savedPair, null, transitionSpec$iv, null, null, null, (Function4) ComposableLambdaKt.rememberComposableLambda(-732708180, true, new SwipeActionsContent((SwipeActionStyle) this.showState, (SwipeActionStyle) this.hideState), $composer2, 54), $composer2, 1573248, 58);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
