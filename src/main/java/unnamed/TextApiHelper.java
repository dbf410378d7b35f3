/*
 * Static one-line forwarders to Android text and input-method APIs; each passes its arguments
 * straight through. None of them checks the platform version, so callers must make sure the
 * running release provides these classes and methods.
 */
package unnamed;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public abstract class TextApiHelper {
    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float f, float f2, float f3, float f4) {
        builder.addVisibleLineBounds(f, f2, f3, f4);
    }

    public static SegmentFinder asSegmentFinder(Object obj) {
        // Unchecked cast: any object that is not a SegmentFinder throws ClassCastException.
        return (SegmentFinder) obj;
    }

    public static void acceptStylusHandwritingDelegation(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.acceptStylusHandwritingDelegation(view);
    }

    public static void noop() {
    }

    public static GraphemeClusterSegmentFinder newGraphemeClusterSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }
}
