/*
 * Coroutine body for saving a spend, holding the editor, spends and app view models plus the edit
 * mode state. create copies these captures into a fresh instance with the new continuation, and
 * invoke runs it straight away. invokeSuspend never suspends: it checks the editor state and
 * amount, then launches the delete and insert work in the spends view model's scope. It resets the
 * editor right after launching.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import com.bradelin.goledger.data.AppViewModel;
import com.bradelin.goledger.data.SpendsViewModel;
import com.bradelin.goledger.editor.EditorViewModel;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Date;

/**
 * Save handler run as a coroutine body. It updates an existing spend in edit mode and adds a new
 * one otherwise. It does nothing unless a spend is being typed (CREATING_SPENT) or edited (EDIT_SPENT).
 */
public final class SaveSpendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppViewModel $appViewModel;
    public final State $editMode;
    public final EditorViewModel $editorViewModel;
    public final SpendsViewModel $spendsViewModel;

    public SaveSpendAction(EditorViewModel editorViewModel, SpendsViewModel spendsViewModel, AppViewModel appViewModel, State state, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.$editorViewModel = editorViewModel;
        this.$spendsViewModel = spendsViewModel;
        this.$appViewModel = appViewModel;
        this.$editMode = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveSpendAction(this.$editorViewModel, this.$spendsViewModel, this.$appViewModel, this.$editMode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance, so the captured view models are shared but run state is
        // not.
        return ((SaveSpendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        EditorViewModel editorViewModel = this.$editorViewModel;
        // A spend is saved while it is being typed (new) or edited; any other state returns at once,
        // so the saved data and the editor stay unchanged.
        if (editorViewModel.state.getValue() != SpentEditState.CREATING_SPENT && editorViewModel.state.getValue() != SpentEditState.EDIT_SPENT) {
            return Unit.INSTANCE;
        }
        // HALF_EVEN rounding to two places is used only for the zero test. 0.004 and 0.005 both
        // round to 0.00 and are not saved, while 0.015 rounds to 0.02 and is saved; the stored
        // amount stays unrounded.
        BigDecimal amount = editorViewModel.amount.setScale(2, RoundingMode.HALF_EVEN);
        // Nothing is saved when the rounded amount is zero
        if (!Intrinsics.areEqual((amount.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : amount.stripTrailingZeros()).toPlainString(), "0")) {
            if (this.$editMode.getValue() == EditorMode.EDIT) {
                Transaction spent = editorViewModel.spent;
                // Edit mode requires a current spent; a null one throws here.
                Intrinsics.checkNotNull(spent);
                BigDecimal amount2 = editorViewModel.amount;
                Date date = editorViewModel.date;
                String note = (String) editorViewModel.note.getValue();
                // A missing note becomes the empty string before trimming.
                if (note == null) {
                    note = "";
                }
                Transaction copy = Transaction.copy(spent, amount2, date, StringsKt.trim((CharSequence) note).toString(), 1);
                Transaction spent2 = editorViewModel.spent;
                Intrinsics.checkNotNull(spent2);
                SpendsViewModel spendsViewModel = this.$spendsViewModel;
                spendsViewModel.getClass();
                // The insert is launched in the view model scope once the delete has finished, so
                // the delete cannot remove the edited copy.
                Job delete = BuildersKt.launch(ViewModelKt.getViewModelScope(spendsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteSpentLambda(spendsViewModel, spent2, true, null));
                // The completion cause is ignored, so the insert is launched even when the delete
                // ended in failure or cancellation.
                delete.invokeOnCompletion(cause -> {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(spendsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertSpentLambda(spendsViewModel, copy, null));
                    return Unit.INSTANCE;
                });
            } else {
                String note2;
                // A new spend is dated now, not with the editor's date.
                Transaction transaction = new Transaction(TransactionType.SPENT, editorViewModel.amount, new Date(), StringsKt.trim((CharSequence) ((note2 = (String) editorViewModel.note.getValue()) != null ? note2 : "")).toString());
                SpendsViewModel spendsViewModel2 = this.$spendsViewModel;
                spendsViewModel2.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(spendsViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertSpentLambda(spendsViewModel2, transaction, null));
                // History opens only after a new spend is added, not after an edit.
                this.$appViewModel.sendEvent(EditBlock.OPEN_HISTORY);
            }
            // Reset runs right after launching, before the jobs finish; copy and transaction were
            // already built from the editor values. It is skipped when the amount was zero.
            editorViewModel.reset();
        }
        return Unit.INSTANCE;
    }
}
