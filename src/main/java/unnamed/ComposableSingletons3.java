/*
 * Creates four composable lambda singletons once, at class initialization, so every caller shares
 * the same instances.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons3 {
	public static final ComposableLambda composableLambda1;
	public static final ComposableLambda composableLambda2;
	public static final ComposableLambda composableLambda3;
	public static final ComposableLambda composableLambda4;

	static {
		// Each wrapper pairs a fixed integer key with a content lambda and false for tracking; the
		// four keys differ, so the runtime can tell the lambdas apart.
		composableLambda1 = ComposableLambdaKt.composableLambdaInstance(
			-1734799956,
			false,
			SingletonLambdas.firstContent
		);
		composableLambda2 = ComposableLambdaKt.composableLambdaInstance(
			-177647709,
			false,
			SingletonLambdas.secondContent
		);
		composableLambda3 = ComposableLambdaKt.composableLambdaInstance(
			-318054983,
			false,
			SingletonLambdaSet.thirdContent
		);
		composableLambda4 = ComposableLambdaKt.composableLambdaInstance(
			-2024836269,
			false,
			SingletonLambdaSet.fourthContent
		);
	}
}
