/*
 * Takes two Integers and a Boolean, checks their types by unboxing, and returns Unit with no other
 * effect.
 */
package unnamed;

import kotlin.Unit;

public final class NoOpTriFunction implements ColumnContent {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ((Integer) p1).intValue();
        ((Integer) p2).intValue();
        ((Boolean) p3).booleanValue();
        return Unit.INSTANCE;
    }
}
