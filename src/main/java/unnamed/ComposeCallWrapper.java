package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda that calls Confetti again with the captured arguments when its scope recomposes.
 */
public final class ComposeCallWrapper implements Function2 {
    public final Modifier $modifier;
    public final ConfettiTrigger $trigger;
    public final int $emitterConfig;
    public final float $centerY;
    public final float $onComplete;
    public final float $centerX;
    public final int $changedFlags;

    public ComposeCallWrapper(Modifier modifier, ConfettiTrigger confettiTrigger, int i, float f, float f2, float f3, int i2) {
        this.$modifier = modifier;
        this.$trigger = confettiTrigger;
        this.$emitterConfig = i;
        this.$centerY = f;
        this.$onComplete = f2;
        this.$centerX = f3;
        this.$changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Setting bit 1 forces the re-invocation to recompose rather than skip.
        int $changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
        ConfettiKt.Confetti(this.$modifier, this.$trigger, this.$emitterConfig, this.$centerY, this.$onComplete, this.$centerX, (Composer) obj, $changed$iv);
        return Unit.INSTANCE;
    }
}
