/*
 * Describes a function with no receiver by its owner class, name and signature, and returns itself
 * as its own reflected form.
 */
package unnamed;

public final class ReflectedFunction extends ReflectedCallable implements InvokeTarget {
   public ReflectedFunction(Class owner, String name, String signature) {
      super(ReceiverKind.NO_RECEIVER, owner, name, signature, 0);
   }

   public final void invokeTarget() {
      ((ReflectedFunction)(InvokeTarget)this.getReflected()).invokeTarget();
   }

   @Override
   public final ReflectedType computeReflected() {
      // null check on the reflection factory
      ReflectionSupport.factory.getClass();
      return this;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
  		invokeTarget();
	    throw null;
   }
}
