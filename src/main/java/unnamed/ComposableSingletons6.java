/*
 * Creates two composable lambdas once, at class load. Each wraps a singleton content object under
 * its own fixed key, with tracking turned off.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons6 {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-1890093859, false, FirstSingletonContent.INSTANCE);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-1440044201, false, SecondSingletonContent.INSTANCE);
}
