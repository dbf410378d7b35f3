/*
 * Holds one composable lambda around NavigationBarSpacer.INSTANCE, created once when the class
 * first loads.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
   public static final ComposableLambda LAMBDA = ComposableLambdaKt.composableLambdaInstance(274837372, false, NavigationBarSpacer.INSTANCE);
}
