/*
 * Stand-in for the obfuscated security SDK's dispatcher pblk: answers every call with an empty
 * string (it decodes nothing).
 */
package ms.bz.bd.c.Pgl;

public final class pblk {
    private pblk() {
    }

    public static Object a(int id, int arg, long value, String text, byte[] data) {
        return "";
    }
}
