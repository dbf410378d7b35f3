/*
 * Keeps two composable lambdas as static singletons so every composition reuses the same
 * instances, each under a fixed key with tracking off.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons7 {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-995520859, false, SingletonLambda1.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-874540956, false, SingletonLambda2.INSTANCE);
}
