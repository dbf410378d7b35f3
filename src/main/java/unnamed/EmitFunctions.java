/*
 * Exposes the shared emit reference as a static constant, set once when the class loads.
 */
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

public abstract class EmitFunctions {
   public static final EmitFunctionRef EMIT_FUNCTION;

   static {
      EmitFunctionRef function = EmitFunctionRef.FUNC_REF;
      // Verifies the reference takes three arguments
      TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, 3);
      EMIT_FUNCTION = function;
   }
}
