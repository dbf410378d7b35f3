/*
 * Empty final subclass of pgla that adds no members.
 */
package unnamed;

public final class PglLoaderAdapter extends ms.bz.bd.c.Pgl.a.pgla {}
