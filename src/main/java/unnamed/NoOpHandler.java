/*
 * invoke returns Unit and does nothing else, so a click wired to it has no effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action that does nothing (the About copyright row).
 */
public final class NoOpHandler implements Function0 {
    public final int kind;

    public NoOpHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
