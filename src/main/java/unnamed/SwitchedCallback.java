/*
 * Each branch casts the captured first and second values to its own types. Branch 0 stores a menu
 * height in dp, branches 1 to 3 react to keypad actions, and the default branch writes a budget
 * and a date into two states. Keypad branches receive a KeyboardAction and an optional digit.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.BackspaceCommand;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntRect;

import com.bradelin.goledger.editor.EditorViewModel;
import com.bradelin.goledger.keyboard.KeyboardViewModel;

import java.math.BigDecimal;
import java.util.Date;

// Several two-argument callbacks share this class; type selects which one runs.
public final class SwitchedCallback implements Function2 {
    public final int type;
    public final Object first;
    public final Object second;

    public SwitchedCallback(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.type) {
            case 0:
                {
                    IntRect parentBounds = (IntRect) p0;
                    IntRect menuBounds = (IntRect) p1;
                    Intrinsics.checkNotNullParameter(parentBounds, "parentBounds");
                    Intrinsics.checkNotNullParameter(menuBounds, "menuBounds");
                    // Only the menu height is used; it is converted to Dp with the captured
                    // Density and written to the captured state, while parentBounds is only
                    // null-checked.
                    int height = menuBounds.getHeight();
                    Dp dp = (Dp) DensityDp.toDp((Density) this.second, height);
                    ((MutableState) this.first).setValue(dp);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    KeyboardAction action = (KeyboardAction) p0;
                    Integer number = (Integer) p1;
                    Intrinsics.checkNotNullParameter(action, "action");
                    // The captured callback is called with an empty string only for REMOVE_LAST
                    // when the captured text is already empty; the number is ignored.
                    if (action == KeyboardAction.REMOVE_LAST && Intrinsics.areEqual((String) this.first, "")) {
                        ((Callback) this.second).invoke("");
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    KeyboardAction action = (KeyboardAction) p0;
                    Integer number = (Integer) p1;
                    Intrinsics.checkNotNullParameter(action, "action");
                    // shouldUpdate starts true and is read after the switch; the clearing
                    // coroutine below receives it and may change it.
                    Ref.BooleanRef shouldUpdate = new Ref.BooleanRef();
                    shouldUpdate.element = true;
                    Ref.ObjectRef newValue = new Ref.ObjectRef();
                    EditorViewModel viewModel = (EditorViewModel) this.first;
                    String value = (String) viewModel.amountText.getValue();
                    // A null amount is treated as empty text.
                    newValue.element = value == null ? "" : value;
                    // Ordinal 0 appends the digit, 1 appends a dot, 2 drops the last character,
                    // and any other ordinal throws.
                    int ordinal = action.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // dropLast on empty text returns empty text, so deleting from ""
                            // leaves "".
                            newValue.element = StringsKt.dropLast((String) newValue.element, 1);
                            State mode = (State) this.second;
                            Log.d("mode", ((EditorMode) mode.getValue()).toString());
                            Log.d("newValue", "'" + newValue.element + "'");
                            // The amount is cleared only when deletion leaves the text empty and
                            // the mode is ADD.
                            if (Intrinsics.areEqual(newValue.element, "") && (EditorMode) mode.getValue() == EditorMode.ADD) {
                                // UNDISPATCHED runs the coroutine at once on this thread until its
                                // first suspension, so shouldUpdate may already be changed when it
                                // is read below.
                                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ClearAmountLambda(viewModel, shouldUpdate, null));
                            }
                        } else {
                            newValue.element = newValue.element + ".";
                        }
                    } else {
                        // The digit is appended as text; for example, "12" with 5 gives "125".
                        newValue.element = "" + newValue.element + number;
                    }
                    if (shouldUpdate.element) {
                        // newValue is passed as a reference, so the coroutine sees the text built
                        // above.
                        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new SetAmountContinuation(viewModel, newValue, null));
                    } else if (Intrinsics.areEqual(newValue.element, "")) {
                        viewModel.amountText.setValue((String) newValue.element);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    KeyboardAction action = (KeyboardAction) p0;
                    Integer number = (Integer) p1;
                    Intrinsics.checkNotNullParameter(action, "action");
                    KeyboardViewModel keyboard = (KeyboardViewModel) this.first;
                    // When attached, the action goes to the optional key listener and is also
                    // turned into edit commands; when detached it goes to the captured fallback
                    // function instead.
                    if (keyboard.attached) {
                        Function2 onKey = keyboard.onKeyAction;
                        if (onKey != null) {
                            onKey.invoke(action, number);
                        }
                        Function1 onCommands = keyboard.onEditCommands;
                        if (onCommands != null) {
                            if (action == KeyboardAction.PUT_NUMBER) {
                                // A digit is committed as its decimal text with a second argument
                                // equal to its length, so 7 gives "7" and 1; a dot commits "."
                                // with 1, and removal sends one backspace.
                                onCommands.invoke(CollectionsKt.listOf(new CommitTextCommand(String.valueOf(number),
                                        String.valueOf(number).length())));
                            } else if (action == KeyboardAction.REMOVE_LAST) {
                                onCommands.invoke(CollectionsKt.listOf(new BackspaceCommand()));
                            } else if (action == KeyboardAction.SET_DOT) {
                                onCommands.invoke(CollectionsKt.listOf(new CommitTextCommand(".", 1)));
                            }
                        }
                    } else {
                        ((Function2) this.second).invoke(action, number);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The second captured state gets the budget and the first gets the date; only
                    // the budget is null-checked.
                    BigDecimal newBudget = (BigDecimal) p0;
                    Date newDate = (Date) p1;
                    Intrinsics.checkNotNullParameter(newBudget, "newBudget");
                    ((MutableState) this.second).setValue(newBudget);
                    ((MutableState) this.first).setValue(newDate);
                    return Unit.INSTANCE;
                }
        }
    }
}
