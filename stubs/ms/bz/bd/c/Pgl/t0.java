/*
 * Stand-in for the obfuscated security SDK's class t0: its start-up step does nothing here.
 */
package ms.bz.bd.c.Pgl;

public final class t0 {
    private t0() {
    }

    public static void a() {
    }
}
