/*
 * Restart callback that calls Confetti again with the modifier, trigger, count, offset multiplier,
 * scale and velocity multiplier captured at construction, drawing into whichever composer it is
 * handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposeCallWrapper implements Function2 {
    public final Modifier $modifier;
    public final ConfettiTrigger $trigger;
    public final int $count;
    public final float $offsetMultiplier;
    public final float $scale;
    public final float $velocityMultiplier;
    public final int $changedFlags;

    public ComposeCallWrapper(Modifier modifier, ConfettiTrigger confettiTrigger, int i, float f, float f2, float f3, int i2) {
        this.$modifier = modifier;
        this.$trigger = confettiTrigger;
        this.$count = i;
        this.$offsetMultiplier = f;
        this.$scale = f2;
        this.$velocityMultiplier = f3;
        this.$changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The second argument is unboxed and discarded; the forwarded flags are the captured ones
        // with bit 0 set, passed through updateChangedFlags.
        int $changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
        ConfettiKtKt.Confetti(this.$modifier, this.$trigger, this.$count, this.$offsetMultiplier, this.$scale, this.$velocityMultiplier, (Composer) obj, $changed$iv, 0);
        return Unit.INSTANCE;
    }
}
