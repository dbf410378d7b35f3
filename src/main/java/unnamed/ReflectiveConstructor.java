/*
 * Thin subclass that hands a class to ConstructorHolder, which may throw NoSuchMethodException for
 * it.
 */
package unnamed;

public final class ReflectiveConstructor extends ConstructorHolder {
   public ReflectiveConstructor(Class<?> clz) throws NoSuchMethodException {
      super(clz);
   }
}
