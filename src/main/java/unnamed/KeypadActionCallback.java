/*
 * Keypad button handler whose mode picks the action sent to the ActionHandler and how the shared
 * integer state changes. Mode 0 sends REMOVE_LAST and resets the state through
 * KeyboardScreen.resetState. Mode 1 sends PUT_NUMBER with 0 and adds one to the state. Other modes
 * send SET_DOT and reset the state. Every mode then plays the text-handle-move haptic and returns
 * UnitResult.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;

public final class KeypadActionCallback implements NodeFactory {
    public final int mode;
    public final ActionHandler action;
    public final HapticFeedback haptic;
    public final MutableState state;

    public KeypadActionCallback(ActionHandler actionHandler, HapticFeedback hapticFeedback, MutableState mutableState, int mode) {
        this.mode = mode;
        this.action = actionHandler;
        this.haptic = hapticFeedback;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int textHandleMove;
        Marker2 marker2;
        MutableState mutableState;
        // In every mode the action is sent before the state changes, and the haptic plays last.
        switch (this.mode) {
            case 0:
                marker2 = Marker2.REMOVE_LAST;
                this.action.invoke(marker2, (Object) null);
                KeyboardScreen.resetState(this.state);
                textHandleMove = HapticFeedbackType.Companion.getTextHandleMove_5zf0vsI();
                this.haptic.performHapticFeedback_CdsT49E(textHandleMove);
                return UnitResult.INSTANCE;
            case 1:
                marker2 = Marker2.PUT_NUMBER;
                // The state counts presses: 7 becomes 8.
                this.action.invoke(marker2, 0);
                mutableState = this.state;
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                textHandleMove = HapticFeedbackType.Companion.getTextHandleMove_5zf0vsI();
                this.haptic.performHapticFeedback_CdsT49E(textHandleMove);
                return UnitResult.INSTANCE;
            default:
                marker2 = Marker2.SET_DOT;
                this.action.invoke(marker2, (Object) null);
                mutableState = this.state;
                // State 8 becomes -1 and any other value becomes 0; for example, 3 becomes 0.
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() == 8 ? -1 : 0));
                textHandleMove = HapticFeedbackType.Companion.getTextHandleMove_5zf0vsI();
                this.haptic.performHapticFeedback_CdsT49E(textHandleMove);
                return UnitResult.INSTANCE;
        }
    }
}
