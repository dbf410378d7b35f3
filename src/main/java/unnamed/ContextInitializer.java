/*
 * Overrides the two-argument hook to read a static Context field, call a static no-argument
 * method, and always return null.
 */
package unnamed;

import android.content.Context;

import ms.bz.bd.c.Pgl.pblb;
import ms.bz.bd.c.Pgl.pgla;

public final class ContextInitializer extends pblb.pgla {
    @Override
    public final Object b(Object obj, String str) {
        Context context = pgla.b.a;
        ms.bz.bd.c.Pgl.t0.a();
        return null;
    }
}
