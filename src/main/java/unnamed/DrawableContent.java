/*
 * Lottie content that can report its bounds under a matrix and draw itself onto a canvas with a
 * parent alpha.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface DrawableContent extends Content {
    void computeBounds(RectF rectF, Matrix matrix, boolean z);

    void drawPath(Canvas canvas, Matrix matrix, int parentAlpha);
}
