/*
 * LiveData observer that writes into one MutableState, with kind choosing the reaction. Kind 0
 * clears the text field when a new spent entry starts. Kind 1 loads a spent name with the cursor
 * at its end. Any other kind stores whether the state is EDIT_SPENT.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.Observer;

public final class SpentTypeObserver implements Observer {
    public final int kind;
    public final MutableState state;

    public SpentTypeObserver(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                SpentEditState spentEditState = (SpentEditState) obj;
                if (spentEditState == SpentEditState.CREATING_SPENT) {
                    MutableState mutableState = this.state;
                    // TextRange(0) is a collapsed cursor at the start of the empty text, and mask
                    // 4 leaves the composition argument at its default.
                    long selection = TextRangeKt.TextRange(0);
                    TextFieldValue textFieldValue = new TextFieldValue("", selection, null, 4, null);
                    mutableState.setValue(textFieldValue);
                    return;
                }
                return;
            case 1:
                String spentName = (String) obj;
                MutableState mutableState2 = this.state;
                // A null name shows as empty text with the cursor at 0, while "Lunch" gives the
                // text Lunch with the cursor at 5.
                String name2 = spentName != null ? spentName : "";
                long selection2 = TextRangeKt.TextRange(spentName != null ? spentName.length() : 0);
                TextFieldValue textFieldValue2 = new TextFieldValue(name2, selection2, null, 4, null);
                mutableState2.setValue(textFieldValue2);
                return;
            default:
                // True only for EDIT_SPENT; every other state, including null, stores false.
                this.state.setValue(Boolean.valueOf(((SpentEditState) obj) == SpentEditState.EDIT_SPENT));
                return;
        }
    }
}
