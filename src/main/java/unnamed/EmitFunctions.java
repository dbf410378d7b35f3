package unnamed;

/**
 * Holds the checked emit function reference.
 */
public abstract class EmitFunctions {
   public static final EmitFunctionRef EMIT_FUNCTION;

   static {
      EmitFunctionRef function = EmitFunctionRef.FUNC_REF;
      // Verifies the reference takes three arguments
      KotlinRuntime.checkFunctionArity(3, function);
      EMIT_FUNCTION = function;
   }
}
