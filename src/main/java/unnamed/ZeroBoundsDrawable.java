/*
 * Layer that takes up no space and draws nothing: getBounds zeroes the rectangle after BaseLayer
 * fills it, and drawLayer does nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class ZeroBoundsDrawable extends BaseLayer {
    @Override
    public final void getBounds(RectF ignored, Matrix parentMatrix, boolean applyParents) {
        // BaseLayer's own bounds work still runs first; only the output rectangle is overwritten
        // afterwards.
        super.getBounds(ignored, parentMatrix, applyParents);
        ignored.set(0f, 0f, 0f, 0f);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // No-op
    }

    public ZeroBoundsDrawable(AnimatedDrawable layer, LayerModel drawingContent) {
        super(layer, drawingContent);
    }
}
