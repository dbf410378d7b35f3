package unnamed;

import kotlin.Unit;
import com.bradelin.goledger.editor.EditorViewModel;

import java.math.BigDecimal;

/**
 * Suspend block that stores a typed amount in the editor view model.
 */
public final class SetAmountContinuation extends SuspendBlock implements BinaryFunction {
    public final EditorViewModel viewModel;
    public final ItemStore input;

    public SetAmountContinuation(EditorViewModel viewModel, ItemStore input, Resumable completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.input = input;
    }

    @Override
    public final Resumable create(Object object, Resumable continuation) {
        return new SetAmountContinuation(this.viewModel, this.input, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a copy bound to the given continuation and runs it at once. The body never
        // suspends, so Unit is returned directly.
        SetAmountContinuation next = (SetAmountContinuation) this.create((TaskScope) coroutineScope, (Resumable) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultSupport.throwOnFailure($result);
        EditorViewModel viewModelLcl = this.viewModel;
        // Input is normalized and then formatted before it is stored.
        viewModelLcl.amountText.setValue(AmountText.format(AmountText.normalize((String) this.input.value), false));
        // Coming from IDLE, an amount starts a new entry with a zero base amount.
        if (viewModelLcl.state.getValue() == SpentEditState.IDLE) {
            viewModelLcl.baseAmount = BigDecimal.ZERO;
            viewModelLcl.state.setValue(SpentEditState.CREATING_SPENT);
        }

        Object value = viewModelLcl.amountText.getValue();
        Checks.checkNotNull(value);
        String newPrice = (String) value;
        // Parses the stored text. The BigDecimal constructor throws if that text is not a valid
        // decimal.
        viewModelLcl.applyAmount(new BigDecimal(newPrice));
        return UnitValue.INSTANCE;
    }
}
