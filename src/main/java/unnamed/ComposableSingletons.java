/*
 * Holds two composable lambdas that are created once when the class loads and shared by every
 * caller. Each wraps a content function from SingletonContent under its own key and is created
 * with tracking set to false.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
   public static final ComposableLambda lambda$538907529 = ComposableLambdaKt.composableLambdaInstance(538907529, false, SingletonContent.content538907529);
   public static final ComposableLambda lambda$773270796 = ComposableLambdaKt.composableLambdaInstance(773270796, false, SingletonContent.content773270796);
}
