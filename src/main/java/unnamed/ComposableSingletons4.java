/*
 * Holds four composable lambda instances that are created once when the class loads, so every use
 * shares the same objects instead of allocating new ones on each composition.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons4 {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;

    static {
        // Each key must stay unique and stable for its lambda; false marks these instances as
        // untracked.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(471794639, false, ComposableSingletons4Lambdas.lambda1);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(371326136, false, ComposableSingletons4Lambdas.lambda2);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(-470311672, false, ComposableSingletons4ExtraLambdas.lambda3);
        lambda4 = ComposableLambdaKt.composableLambdaInstance(926214446, false, ComposableSingletons4ExtraLambdas.lambda4);
    }
}
