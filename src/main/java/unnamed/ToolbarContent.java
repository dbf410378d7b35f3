/*
 * Function2 that re-invokes ToolbarLayout with the arguments captured at construction, in the
 * pattern Compose uses for a recompose scope's update lambda. Each call takes the Composer from
 * the first argument and checks only the type of the second. It then recomputes the changed flags
 * from the stored ones and passes every captured value through unchanged. The same view model,
 * swipe state, mutable states and content lambdas therefore reach the layout on every invocation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.SwipeableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.bradelin.goledger.data.AppViewModel;

public final class ToolbarContent implements Function2 {

    public final Modifier.Companion modifier;
    public final AppViewModel viewModel;
    public final SwipeableState swipeState;
    public final Float fraction;
    public final MutableState selectedTag;
    public final MutableState inputText;
    public final ComposableLambda leadingContent;
    public final ComposableLambda trailingContent;
    /**
     * Changed flags from the original call, reused on each invocation.
     */
    public final int changedFlags;

    public ToolbarContent(Modifier.Companion companion, AppViewModel appViewModel, SwipeableState swipeableState, Float fraction, MutableState mutableState, MutableState mutableState2, ComposableLambda leadingContent, ComposableLambda trailingContent, int i) {
        this.modifier = companion;
        this.viewModel = appViewModel;
        this.swipeState = swipeableState;
        this.fraction = fraction;
        this.selectedTag = mutableState;
        this.inputText = mutableState2;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 sets the lowest, force-recompose bit before updateChangedFlags rewrites the
        // flags, so ToolbarLayout is not skipped on this pass.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Modifier.Companion companion = this.modifier;
        AppViewModel viewModel = this.viewModel;
        SwipeableState swipeableState = this.swipeState;
        Float fraction = this.fraction;
        MutableState mutableState = this.selectedTag;
        MutableState mutableState2 = this.inputText;
        ComposableLambda leadingContent = this.leadingContent;
        ComposableLambda trailingContent = this.trailingContent;
        ToolbarLayoutKt.ToolbarLayout(companion, viewModel, swipeableState, fraction, mutableState, mutableState2, leadingContent, trailingContent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
