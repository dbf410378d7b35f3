package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holder of a shared, non-tracked composable lambda instance.
 */
public abstract class ComposableLambdaHolder {

    /**
     * Built once at class load with tracking off, so every caller shares this same instance.
     */
    public static final ComposableLambda COMPOSABLE_LAMBDA = ComposableLambdaKt.composableLambdaInstance(-1830776906, false, ComposableBodies.CONTENT);
}
