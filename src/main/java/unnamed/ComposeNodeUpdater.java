/*
 * Gives Java layout code the node-update steps that Compose normally inlines. set compares the
 * value with the slot's remembered one and queues the node change only when it is needed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * The node updates that Compose inlines into a layout's call site (Updater.set), in a form Java
 * code can call.
 */
public final class ComposeNodeUpdater {
    private ComposeNodeUpdater() {
    }

    /**
     * Sets the measure policy and the composition locals on the current node and returns the
     * block that sets its composite key hash.
     */
    public static Function2 setPolicyAndLocals(ComposeUiNode.Companion node, Composer policyUpdater, MeasurePolicy measurePolicy,
            Composer localsUpdater, CompositionLocalMap localMap) {
        set(policyUpdater, measurePolicy, node.getSetMeasurePolicy());
        set(localsUpdater, localMap, node.getSetResolvedCompositionLocals());
        // The key-hash setter is returned rather than applied, so the caller sets it with its own
        // hash.
        return node.getSetCompositeKeyHash();
    }

    /**
     * Applies the value to the node on insertion, or when it differs from the remembered value.
     */
    public static void set(Composer composer, Object value, Function2 block) {
        // On the first composition the node is new, so the value is always applied. Later, only a
        // changed value is written; an equal measure policy, for example, skips the apply.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            // Remembering the value first makes the next comparison run against it.
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
