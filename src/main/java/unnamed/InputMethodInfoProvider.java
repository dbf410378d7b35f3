/*
 * Builds a string that starts from the value of r0.b for the app context. For each installed input
 * method whose package name is not yet in that string, it appends "[<!>]" and the package's APK
 * source path, and returns the text.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import ms.bz.bd.c.Pgl.pblb;
import ms.bz.bd.c.Pgl.pgla;

public final class InputMethodInfoProvider extends pblb.pgla {
    @Override
    public final Object b(Object obj, String str) {
        // Without a context the result is null rather than a string.
        Context context = pgla.b.a;
        if (context == null) {
            return null;
        }
        String initial = ms.bz.bd.c.Pgl.r0.b(context);
        StringBuilder sb = new StringBuilder(initial);
        try {
            for (InputMethodInfo inputMethodInfo : ((InputMethodManager) context.getSystemService("input_method")).getInputMethodList()) {
                String packageName = inputMethodInfo.getPackageName();
                // The lookup runs before the emptiness check; a failure ends the loop, and the
                // text collected so far is returned.
                String str2 = context.getPackageManager().getApplicationInfo(packageName, 0).sourceDir;
                // The package name is searched for in the whole buffer, including the starting
                // string, so a name that already appears there is skipped.
                if (!TextUtils.isEmpty(packageName) && sb.indexOf(packageName) < 0) {
                    sb.append("[<!>]");
                    sb.append(str2);
                }
            }
        } catch (Throwable th) {
            // keep whatever was collected before the failure
        }
        return sb.toString();
    }
}
