package unnamed;

import android.widget.Toast;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.belvinex.shared.subscribe.RestoreFragment;
import com.belvinex.shared.ui.base.BaseActivity;

/**
 * Kinds 4, 13 and 20 of CompositeLambda (out of the build), under the name their callers use: 4
 * shows a view model message of BaseActivity once, 13 closes RestoreFragment once its restore has
 * completed, 20 clears the focus.
 */
public final class ClickHandler implements Function1<Object, Unit> {
    public final Object captured;
    public final int kind;

    public ClickHandler(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object arg) {
        if (this.kind == 20) {
            ((FocusManager) this.captured).clearFocus(false);
            return Unit.INSTANCE;
        }
        if (this.kind == 13) {
            RestoreState state = (RestoreState) arg;
            if (state != null && state.getCompleted()) {
                ((RestoreFragment) this.captured).getParentFragmentManager().popBackStack();
            }
            return Unit.INSTANCE;
        }
        Event event = (Event) arg;
        // The content is handed out only the first time the event is seen.
        if (event != null && !event.hasBeenHandled) {
            event.hasBeenHandled = true;
            Toast.makeText((BaseActivity) this.captured, event.content.message, Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
