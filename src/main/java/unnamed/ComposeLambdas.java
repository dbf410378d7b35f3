/*
 * Creates two shared composable lambdas once at class load, wrapping the HEADER and FOOTER bodies
 * under fixed keys with tracking off.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdas {
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-1590946224, false, ComposeBodies.HEADER);
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(-1438376167, false, ComposeBodies.FOOTER);
}
