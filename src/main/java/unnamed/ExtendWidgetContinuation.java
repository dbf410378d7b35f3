/*
 * Holds the coroutine state for the widget's provideGlance suspend function. invokeSuspend stores
 * the resumed result, sets the sign bit of label to mark a resumption, and re-enters provideGlance
 * with this object, so the function continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.bradelin.goledger.widget.extend.ExtendWidget;

public final class ExtendWidgetContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final ExtendWidget widget;


    public ExtendWidgetContinuation(ExtendWidget widget, Continuation completion) {
        super(completion);
        this.widget = widget;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.widget.provideGlance(null, null, this);
    }
}
