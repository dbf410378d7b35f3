/*
 * Opens the date selector by sending a navigation path named finishDateSelector to the view model.
 * The current date goes in as the initial value only when mode is positive.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.bradelin.goledger.data.AppViewModel;

import java.util.Map;

public final class DateSelectorLambda implements Eg {
    public final AppViewModel viewModel;
    public final int mode;
    public final MutableState selectedDate;
    public final Jg onConfirm;
    public final MutableState showDialog;

    public DateSelectorLambda(AppViewModel viewModel, int mode, MutableState selectedDate, Jg onConfirm, MutableState showDialog) {
        this.viewModel = viewModel;
        this.mode = mode;
        this.selectedDate = selectedDate;
        this.onConfirm = onConfirm;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke() {
        MutableState selectedDate = this.selectedDate;
        Map map;
        // A mode of 0 or below sends a null initialDate even when selectedDate holds a value.
        if (mode > 0) {
            Object value = selectedDate.getValue();
            map = Wo.x(new xr("initialDate", value));
        } else {
            map = Wo.x(new xr("initialDate", null));
        }
        Jg onConfirm = this.onConfirm;
        MutableState showDialog = this.showDialog;
        // The same selectedDate state read above is handed to DisposeEffect, together with
        // onConfirm and showDialog.
        DisposeEffect disposeEffect = new DisposeEffect(selectedDate, onConfirm, showDialog);
        PathState pathState = new PathState("finishDateSelector", map, disposeEffect);
        viewModel.navigate(pathState);
        return lD.a;
    }
}
