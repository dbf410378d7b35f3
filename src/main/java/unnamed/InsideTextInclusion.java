/*
 * Text inclusion strategy for Android layouts that answers each segment query by passing the
 * predicate and both rectangles to AndroidLayoutApi34.a and returning its result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.graphics.RectF;
import android.text.Layout;

import androidx.compose.ui.text.android.AndroidLayoutApi34;

public final class InsideTextInclusion implements Layout.TextInclusionStrategy {
    public final Function2 predicate;

    public InsideTextInclusion(Function2 function2) {
        this.predicate = function2;
    }

    @Override
    public final boolean isSegmentInside(RectF rectF, RectF rectF2) {
        return AndroidLayoutApi34.a(this.predicate, rectF, rectF2);
    }
}
