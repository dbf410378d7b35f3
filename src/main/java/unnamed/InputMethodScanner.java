/*
 * Builds a text list of the package names of installed input methods, joined by a "[<!>]"
 * separator, starting from the text that r0.b returns for the shared context.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import ms.bz.bd.c.Pgl.pblb;
import ms.bz.bd.c.Pgl.pgla;

public final class InputMethodScanner extends pblb.pgla {
    // Appends every installed input method package that is not already listed.
    @Override
    public final Object b(Object object, String string) {
        Context context = pgla.b.a;
        // With no context set, null is returned and no lookup happens.
        if (context == null) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder(ms.bz.bd.c.Pgl.r0.b(context));
        // Any failure during the lookup or the loop is swallowed, so the text built so far is
        // still returned.
        try {
            for (InputMethodInfo inputMethodInfo : ((InputMethodManager) context.getSystemService("input_method")).getInputMethodList()) {
                String packageName = inputMethodInfo.getPackageName();
                // A name is skipped when it is empty or already appears anywhere in the text;
                // indexOf matches substrings, so a name contained in a longer listed name is also
                // skipped.
                if (!TextUtils.isEmpty(packageName) && stringBuilder.indexOf(packageName) < 0) {
                    stringBuilder.append("[<!>]");
                    stringBuilder.append(packageName);
                }
            }
        }
        catch (Throwable throwable) {}
        return stringBuilder.toString();
    }
}
