/*
 * Coroutine body that applies typed amount text to the editor view model. It stores the
 * normalized, formatted text and starts a new spent entry when the editor is idle. It then parses
 * the stored text and applies it as the amount.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import com.bradelin.goledger.editor.EditorViewModel;

import java.math.BigDecimal;

public final class SetAmountContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorViewModel viewModel;
    public final Ref.ObjectRef input;

    public SetAmountContinuation(EditorViewModel viewModel, Ref.ObjectRef input, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.input = input;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SetAmountContinuation(this.viewModel, this.input, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A fresh copy per invocation runs the body once with the given continuation; Unit is
        // returned without suspending.
        SetAmountContinuation next = (SetAmountContinuation) this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        EditorViewModel viewModelLcl = this.viewModel;
        viewModelLcl.amountText.setValue(AmountText.format(AmountText.normalize((String) this.input.element), false));
        // Switching the state and zeroing baseAmount happen before applyAmount, so applyAmount
        // runs with the new state and a zero baseAmount.
        if (viewModelLcl.state.getValue() == SpentEditState.IDLE) {
            viewModelLcl.baseAmount = BigDecimal.ZERO;
            viewModelLcl.state.setValue(SpentEditState.CREATING_SPENT);
        }

        Object value = viewModelLcl.amountText.getValue();
        // A null formatted text throws here; text that BigDecimal cannot parse throws
        // NumberFormatException on the next line.
        Intrinsics.checkNotNull(value);
        String newPrice = (String) value;
        viewModelLcl.applyAmount(new BigDecimal(newPrice));
        return Unit.INSTANCE;
    }
}
