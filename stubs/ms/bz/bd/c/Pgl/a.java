/*
 * Stand-in for the obfuscated security SDK's class a and its nested loader a.pgla: empty bases that
 * the app's copies extend; they do nothing.
 */
package ms.bz.bd.c.Pgl;

public class a {
    public static class pgla {
    }
}
