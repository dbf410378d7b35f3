/*
 * Mirrors each SpentEditState given to this observer into Compose state: it picks a new editing
 * phase, refreshes the input text and error from the view model when editing starts, and finally
 * copies the chosen phase into editState. editStatus serves as the working phase and editState as
 * the published one.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Observer;

import com.bradelin.goledger.editor.EditorViewModel;

public final class EditorStateObserver implements Observer<SpentEditState> {
    public final MutableState<EditPhase> editState;
    public final MutableState<EditPhase> editStatus;
    public final EditorViewModel viewModel;
    public final MutableState inputText;
    public final MutableState inputError;

    public EditorStateObserver(MutableState<EditPhase> editState, MutableState<EditPhase> editStatus, EditorViewModel viewModel, MutableState inputText, MutableState inputError) {
        this.editState = editState;
        this.editStatus = editStatus;
        this.viewModel = viewModel;
        this.inputText = inputText;
        this.inputError = inputError;
    }

    @Override
    public final void onChanged(SpentEditState updateState) {
        // Each enum constant maps to its ordinal plus one, so the first constant becomes 1; null
        // becomes -1.
        int stateIndex;
        if (updateState == null) {
            stateIndex = -1;
        } else {
            stateIndex = updateState.ordinal() + 1;
        }

        MutableState<EditPhase> editStateLcl = editState;
        MutableState<EditPhase> editingStateLcl = editStatus;
        EditorViewModel viewModelLcl = viewModel;
        MutableState inputTextLcl = inputText;
        MutableState inputErrorLcl = inputError;

        switch (stateIndex) {
            case 1:
                // Only an editState of EDITING moves editStatus to RESET; otherwise editStatus
                // keeps its current value.
                if (editStateLcl.getValue() == EditPhase.EDITING) {
                    editingStateLcl.setValue(EditPhase.RESET);
                }

                // Sync new state to input states (a cleared editor holds no amount text).
                if (viewModelLcl.amountText.getValue() != null) CurrentSpendEditorKt.syncInputState(viewModelLcl, inputTextLcl, inputErrorLcl);
                break;
            case 2:
            case 3:
                CurrentSpendEditorKt.syncInputState(viewModelLcl, inputTextLcl, inputErrorLcl);
                editingStateLcl.setValue(EditPhase.EDITING);
                break;
            case 4:
                editingStateLcl.setValue(EditPhase.COMMIT);
                break;
            // Null input, and any constant past the fourth, reach this branch and throw.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        // Runs after every handled case, so editState always ends equal to editStatus.
        editStateLcl.setValue(editingStateLcl.getValue());
    }
}
