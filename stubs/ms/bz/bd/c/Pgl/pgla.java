/*
 * Stand-in for the obfuscated security SDK's class pgla: holds the context the SDK was started
 * with (pgla.b.a), which stays null because the stand-in is never started.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;

public final class pgla {
    private pgla() {
    }

    public static final class b {
        public static Context a;

        private b() {
        }
    }
}
