/*
 * Stand-in for the obfuscated security SDK's class pblb: holds the base type of its value
 * handlers (pblb.pgla), which the app's copies of those handlers extend.
 */
package ms.bz.bd.c.Pgl;

public final class pblb {
    private pblb() {
    }

    /** A handler that answers one request (an argument and a key) with a value. */
    public abstract static class pgla {
        public abstract Object b(Object obj, String str);
    }
}
