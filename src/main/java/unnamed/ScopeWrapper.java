/*
 * Holds the PglLoaderAdapter given at construction and adds nothing else to its base class.
 */
package unnamed;

public final class ScopeWrapper extends ms.bz.bd.c.Pgl.a {
    public final PglLoaderAdapter wrapped;

    public ScopeWrapper(PglLoaderAdapter pglLoaderAdapter) {
        this.wrapped = pglLoaderAdapter;
    }
}
