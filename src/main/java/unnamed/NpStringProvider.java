/*
 * Override of b that ignores both arguments and always returns the string "np".
 */
package unnamed;

import ms.bz.bd.c.Pgl.pblb;

public final class NpStringProvider extends pblb.pgla {
  @Override
  public final Object b(Object value, String key) {
    return "np";
  }
}
