/*
 * Base for font lookup by name: subclasses must supply the one-string load and resolve, and the
 * three-string overloads return null unless overridden.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class FontLoader {
    public abstract Typeface loadTypeface(String str);

    public String resolveFontName(String str, String str2, String str3) {
        return null;
    }

    public Typeface loadTypeface(String str, String str2, String str3) {
        return null;
    }

    public abstract String resolveFontName(String str);
}
