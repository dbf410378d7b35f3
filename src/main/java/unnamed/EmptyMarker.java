/*
 * Base context element built with a null argument, which also offers a shared ModuleKey constant
 * named EMPTY.
 */
package unnamed;

public abstract class EmptyMarker extends ContextElement {
   public static final ModuleKey EMPTY = new ModuleKey(5);

   protected EmptyMarker() {
      super(null);
   }
}
