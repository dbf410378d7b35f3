/*
 * Read-only source of four float settings: ripple, rub-in, shine and stretch.
 */
package unnamed;

public interface RippleConfig {
   float getRipple();

   float getRubIn();

   float getShine();

   float getStretch();
}
