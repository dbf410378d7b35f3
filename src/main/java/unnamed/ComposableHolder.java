/*
 * Holds one shared composable lambda, created once with a fixed key around
 * ContentLambdas.holderContent.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableHolder {
    public static final ComposableLambda defaultContent = ComposableLambdaKt.composableLambdaInstance(1257748355, false, ContentLambdas.holderContent);
}
