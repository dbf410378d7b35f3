/*
 * Stand-in for the obfuscated security SDK's class j1: its keys and file filter are unset and its
 * lookups find nothing.
 */
package ms.bz.bd.c.Pgl;

import java.io.FileFilter;
import java.util.HashMap;

public final class j1 {
    public static String a;
    public static String b;
    public static String c;
    public static String d;
    public static String e;
    public static String f;
    public static String g;
    public static String h;
    public static String i;
    public static FileFilter j;

    private j1() {
    }

    public static HashMap c() {
        return new HashMap();
    }

    public static String b(HashMap map, String key) {
        return "";
    }

    public static String a(String path) {
        return "";
    }
}
