/*
 * Composable body that emits one layout node with a column measure policy (top arrangement, start
 * alignment) and lays out the captured content inside it as a ColumnScope. invoke follows the
 * layout-node sequence: build the policy, read the key hash, locals and modifier, start a reusable
 * node, create or reuse it, apply the policy and locals, set the modifier, run the content, and
 * end the node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class StatCardContent2 implements Function2 {
    public final ComposableLambda $content;

    public StatCardContent2(ComposableLambda composableLambda) {
        this.$content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Number number = (Number) obj2;
        // When the checked flag bits equal 2 and the composer is skipping, the previous output is
        // kept and no node is emitted.
        if ((number.intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(953404436, number.intValue(), -1, "com.bradelin.goledger.finishPeriod.StatCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StatCard.kt:73)");
            }
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // This key hash is stored with the node. It is applied again only when inserting or
            // when it differs from the remembered value, which avoids repeating the update on each
            // recomposition.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion companion1 = ComposeUiNode.Companion;
            Function0 constructor = companion1.getConstructor();
            // A composer without an applier cannot build UI nodes, so invalidApplier is called
            // before any node work starts.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // While inserting, a fresh node comes from the ComposeUiNode constructor; otherwise
            // the existing node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composer1 = composer;
            Function2 setBlock = ComposeNodeUpdater.setPolicyAndLocals(companion1, composer1, measurePolicy, composer1, currentCompositionLocalMap);
            if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), currentCompositeKeyHash)) {
                composer1.updateRememberedValue(currentCompositeKeyHash);
                composer1.apply(currentCompositeKeyHash, setBlock);
            }
            ComposeNodeUpdater.set(composer1, modifier, companion1.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The content has to run between startReusableNode and endNode, so that what it emits
            // becomes children of this column node. The last argument is the changed-flags value
            // handed to the content.
            this.$content.invoke(columnScopeInstance, composer, 6);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
