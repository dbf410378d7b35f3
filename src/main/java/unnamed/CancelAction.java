/*
 * Turns a CancellationSignal cancel callback into one of three handlers picked by kind, each
 * handed target cast to the type that handler takes.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback_androidKt;

public final class CancelAction implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCancel() {
        // Kind 0 expects a CancellableJob, kind 1 a TextFieldSelectionManager and any other kind a
        // TransformedTextFieldState; a target of the wrong type throws ClassCastException only
        // when cancel fires.
        switch (this.kind) {
            case 0:
                ComposeScrollCaptureCallback_androidKt.a((CancellableJob) this.target);
                break;
            case 1:
                HandwritingGestureApi34.a((TextFieldSelectionManager) this.target);
                break;
            default:
                HandwritingGestureApi34.b((TransformedTextFieldState) this.target);
                break;
        }
    }
}
