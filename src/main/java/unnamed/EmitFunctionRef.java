/*
 * Function reference to FlowCollector.emit as a three-argument function taking collector, element
 * and continuation, so emit can be passed where such a function is expected. FUNC_REF holds the
 * single instance. invoke casts the first and third arguments and forwards to emit, returning
 * whatever emit returns, including the suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitFunctionRef extends FunctionReferenceImpl implements ColumnContent {
   public static final EmitFunctionRef FUNC_REF = new EmitFunctionRef(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

   @Override
   public final Object invoke(Object collector, Object element, Object continuation) {
      return ((FlowCollector) collector).emit(element, (Continuation) continuation);
   }

   public EmitFunctionRef(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
