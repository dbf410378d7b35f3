/*
 * Adapts a StatCardContent to Kotlin's three-argument function type, so it can go where composable
 * ColumnScope content is expected. invoke casts each argument and unboxes the change bits, so a
 * third argument that is not an Integer throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

/**
 * A StatCardContent as composable column content: it takes the scope, the Composer and the change
 * bits.
 */
public final class StatCardContentLambda implements Function3 {
    public final StatCardContent content;

    public StatCardContentLambda(StatCardContent content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        this.content.invoke((ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }
}
