package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds three shared composable lambdas, each made once when the class loads, under a fixed
 * integer key with tracking off, wrapping content taken from other classes.
 */
public abstract class ComposableSingletons5 {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-1336853083, false, BudgetPillContentA.content);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-758319957, false, SettingsContentA.primaryContent);
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(996442004, false, SettingsContentA.secondaryContent);
}
