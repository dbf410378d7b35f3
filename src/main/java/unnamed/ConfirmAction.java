/*
 * Reads the current value of a Compose MutableState, passes it to onValue, then runs onDone and
 * returns Unit. The constructor argument order sets mode. Callback, onDone, state gives mode 0,
 * which casts the value to String. Callback, state, onDone gives mode 1, which requires the value
 * to be non-null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

public final class ConfirmAction implements NodeFactory {
    public final int mode;
    public final Callback onValue;
    public final NodeFactory onDone;
    public final MutableState state;

    public ConfirmAction(Callback callback, NodeFactory onDone, MutableState value) {
        this.mode = 0;
        this.onValue = callback;
        this.onDone = onDone;
        this.state = value;
    }

    public ConfirmAction(Callback callback, MutableState value, NodeFactory onDone) {
        this.mode = 1;
        this.onValue = callback;
        this.state = value;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0: {
                String value = (String) this.state.getValue();
                this.onValue.invoke(value);
                // onDone runs only after onValue returns, so an exception from onValue skips it.
                this.onDone.invoke();
                return Unit.INSTANCE;
            }
            default:
                Object value = this.state.getValue();
                Intrinsics.checkNotNull(value);
                this.onValue.invoke(value);
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
