/*
 * Singleton composable body that, unless the composer can skip it, emits one row layout node with
 * start arrangement and top alignment and composes AddModeActions inside it. The node is built by
 * hand: start a reusable node, create or reuse it, then apply the measure policy, locals,
 * composite key hash and modifier, and end the node, with optional tracing around the whole.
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

public final class RestBudgetPillLambda implements Function2 {

    public static final RestBudgetPillLambda INSTANCE = new RestBudgetPillLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // When the low two change bits equal 2 and the composer allows skipping, the group's
        // earlier output is reused instead of recomposing.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key and label only identify this group in composition traces.
                ComposerKt.traceEventStart(1277318039, changed, -1, "com.example.goledger.editor.toolbar.restBudgetPill.ComposableSingletons$RestBudgetPillKt.lambda-6.<anonymous> (RestBudgetPill.kt:271)");
            }
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // Stops with an error when no applier is attached, since node creation needs one.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer constructor_impl = composer;
            Function2 setCompositeKeyHash = ComposeNodeUpdater.setPolicyAndLocals(nodeCompanion, constructor_impl, rowMeasurePolicy, constructor_impl, currentCompositionLocalMap);
            // The key hash is stored and pushed to the node only when inserting, or when it
            // differs from the remembered value.
            if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                constructor_impl.updateRememberedValue(currentCompositeKeyHash);
                constructor_impl.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            ComposeNodeUpdater.set(constructor_impl, modifier, nodeCompanion.getSetModifier());
            EditorToolbarActionsKt.AddModeActions(RowScopeInstance.INSTANCE, null, composer, 6, 1);
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
