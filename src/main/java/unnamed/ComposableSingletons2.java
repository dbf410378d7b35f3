/*
 * Creates three composable lambdas once, when the class loads, each under a fixed key and with
 * tracking off, wrapping bodies from SingletonBodies and SharedBodies so that callers share one
 * instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons2 {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-938063069, false, SingletonBodies.first);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(1325357850, false, SingletonBodies.second);
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(-1567123151, false, SharedBodies.body);
}
