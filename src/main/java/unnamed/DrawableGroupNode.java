/*
 * Listener that builds an animation from the property model's config, registers it with the render
 * context, and asks the drawable to redraw itself each time that animation updates.
 */
package unnamed;

import java.util.List;

public final class DrawableGroupNode implements InvalidateCallback, ListDiffCallback {
    public ShapeData mergeListener;
    public final DrawableCallback drawable;
    public final AnimatableValue pathProvider;

    public DrawableGroupNode(DrawableCallback drawableCallback, RenderContext renderContext, AnimatablePropertyModel propertyModel) {
        this.drawable = drawableCallback;
        this.pathProvider = propertyModel.config.createAnimation();
        renderContext.addAnimation(this.pathProvider);
        this.pathProvider.addUpdateListener(this);
    }

    public static int floorMod(int i, int i2) {
        int i3 = i / i2;
        // Floor modulo: the truncated quotient is lowered by one when the signs differ and the
        // division is inexact, so floorMod(-7, 3) takes -2 down to -3 and returns -7 + 9 = 2; a
        // zero divisor throws ArithmeticException.
        return i - ((((i ^ i2) >= 0) || (i3 * i2 == i)) ? i3 : i3 - 1) * i2;
    }

    @Override
    public final void updateContents(List list, List list2) {
    }

    @Override
    public final void invalidate() {
        this.drawable.invalidateSelf();
    }
}
