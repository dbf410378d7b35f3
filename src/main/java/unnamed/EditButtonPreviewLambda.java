/*
 * Composable preview body that lays out a Box 900 dp wide and 200 dp tall, aligned top-start,
 * holding the edit button from Card. It drives the composer's node steps by hand: an optional
 * skip, a trace start, creating or reusing the box node, and setting its policy, locals, key hash
 * and modifier. Then come the child, endNode and the trace end. The start and end calls must stay
 * paired and in this order to keep the composer's groups balanced.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

public final class EditButtonPreviewLambda implements Function2 {
    public static final EditButtonPreviewLambda INSTANCE = new EditButtonPreviewLambda();

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the change flags equal 2 and the composer allows skipping, the
        // whole group is skipped and nothing is emitted.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events bracket the body only while a trace is in progress, and the check is
            // repeated at the end so the pair stays matched.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1440044201, intValue, -1, "com.bradelin.goledger.wallet.ComposableSingletons$EditButtonKt.lambda-2.<anonymous> (EditButton.kt:57)");
            }
            // Height 200 dp is applied first, then width 900 dp.
            Modifier width_3ABfNKs = SizeKt.width_3ABfNKs(SizeKt.height_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(200)), Dp.constructor_impl(900));
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion_2.getTopStart(), false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, width_3ABfNKs);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion_2;
            Function0 constructor = companion.getConstructor();
            // Emitting a node needs an applier; with none, invalidApplier is called before any
            // node work.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is built from the UI node constructor only while inserting; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer constructor_impl = Updater.constructor_impl(composer);
            // Installs the box measure policy and the current composition locals on the node
            // through an updater over the same composer.
            Function2 jg = ComposeNodeHelper.setUpdater(companion, constructor_impl, maybeCachedBoxMeasurePolicy, constructor_impl, currentCompositionLocalMap);
            // The key hash is written when the node is new or the remembered hash differs, so a
            // reused node keeps its old value only while the hash matches.
            if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                RecomposeHelper.updateNode(currentCompositeKeyHash, constructor_impl, currentCompositeKeyHash, jg);
            }
            Updater.set_impl_2(constructor_impl, modifier, companion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The edit button is the box's only child because it is composed between the node
            // start and endNode; placed after endNode it would become a sibling.
            Card.EditButton(null, null, composer, 0, 3);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
