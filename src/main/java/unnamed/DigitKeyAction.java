/*
 * Handles a digit key press on the number keyboard. Every kind runs the same three steps: it sends
 * PUT_NUMBER with the captured digit to the key event handler, resets the display state through
 * the keyboard screen, and plays a text-handle-move haptic. The kind field is stored but does not
 * change the outcome.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;

public final class DigitKeyAction implements NoArgAction {
    public final int kind;
    public final MutableState $displayState;
    public final HapticFeedback $haptics;
    public final int $number;
    public final SuspendFunction2 $onKeyEvent;

    public DigitKeyAction(SuspendFunction2 suspendFunction2, int number, HapticFeedback hapticFeedback, MutableState mutableState, int kind) {
        this.kind = kind;
        this.$onKeyEvent = suspendFunction2;
        this.$number = number;
        this.$haptics = hapticFeedback;
        this.$displayState = mutableState;
    }

    @Override // unnamed.NoArgAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The key event goes out before the display state is reset, and the haptic plays
                // last.
                this.$onKeyEvent.invoke(Marker2.PUT_NUMBER, Integer.valueOf(this.$number));
                KeyboardScreen.resetState(this.$displayState);
                this.$haptics.performHapticFeedback_CdsT49E(HapticFeedbackType.Companion.getTextHandleMove_5zf0vsI());
                return UnitResult.INSTANCE;
            case 1:
                this.$onKeyEvent.invoke(Marker2.PUT_NUMBER, Integer.valueOf(this.$number));
                KeyboardScreen.resetState(this.$displayState);
                this.$haptics.performHapticFeedback_CdsT49E(HapticFeedbackType.Companion.getTextHandleMove_5zf0vsI());
                return UnitResult.INSTANCE;
            default:
                this.$onKeyEvent.invoke(Marker2.PUT_NUMBER, Integer.valueOf(this.$number));
                KeyboardScreen.resetState(this.$displayState);
                this.$haptics.performHapticFeedback_CdsT49E(HapticFeedbackType.Companion.getTextHandleMove_5zf0vsI());
                return UnitResult.INSTANCE;
        }
    }
}
