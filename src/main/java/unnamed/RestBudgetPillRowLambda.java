/*
 * Emits a Row layout node by hand and composes the add-mode toolbar actions inside it. The body
 * builds the measure policy, creates or reuses the node, and updates its policy and locals only
 * when needed. It then sets the modifier and composes the children before closing the node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Shared stateless lambda: a Row with start arrangement and top alignment around the toolbar's
 * rest-budget pill (AddModeActions) with its default view model.
 */
public final class RestBudgetPillRowLambda implements Function2 {
    public static final RestBudgetPillRowLambda instance = new RestBudgetPillRowLambda();

    @Override // unnamed.Function2
    public final Object invoke(Object arg, Object changed) {
        Composer $composer = (Composer) arg;
        int i = ((Number) changed).intValue();
        // The body is skipped only when the change bits (mask 3) equal 2 and the composer is
        // skipping.
        if ((i & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2008616525, i, -1, "com.bradelin.goledger.editor.toolbar.restBudgetPill.ComposableSingletons$RestBudgetPillKt.lambda-3.<anonymous> (RestBudgetPill.kt:241)");
            }
            Modifier.Companion $this$Row$iv = Modifier.Companion;
            // Row measure policy with start arrangement and top alignment, obtained through the
            // composer.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, $this$Row$iv);
            ComposeUiNode.Companion this_updateNode$iv = ComposeUiNode.Companion;
            Function0 constructor = this_updateNode$iv.getConstructor();
            // A composer with no applier is reported through invalidApplier before any node work
            // starts.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // While inserting, a new node is made with the constructor; on recomposition the
            // existing node at this position is reused.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer this_$iv = $composer;
            Function2 block = ComposeNodeUpdater.setPolicyAndLocals(this_updateNode$iv, this_$iv, measurePolicy, this_$iv, compositionLocalMap);
            // Policy and locals are applied when inserting or when the remembered key hash differs
            // from the current one; if the hash is unchanged, the block does not run again.
            if (this_$iv.getInserting() || !Intrinsics.areEqual(this_$iv.rememberedValue(), compositeKeyHash)) {
                this_$iv.updateRememberedValue(compositeKeyHash);
                this_$iv.apply(compositeKeyHash, block);
            }
            ComposeNodeUpdater.set(this_$iv, materializedModifier, this_updateNode$iv.getSetModifier());
            // This call sits between startReusableNode and endNode, so AddModeActions lays out as
            // children of this Row.
            EditorToolbarActionsKt.AddModeActions(RowScopeInstance.INSTANCE, null, $composer, 6, 1);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
