/*
 * Lottie stroke content for a shape layer. The constructor maps the stroke's cap and join ordinals
 * to Paint values and hands width, opacity, miter limit and dash data to the base stroke. It also
 * registers a color animation with the layer. On each draw, the paint color comes from that
 * animation, and any added color-filter callback's value is applied before the base class strokes.
 * addValueCallback routes callbacks either to the color animation or to a replaceable color-filter
 * animation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public final class ShapeStrokeContent extends BaseStrokeContent {
    public final String name;
    public final boolean hidden;
    public final BaseLayer baseLayer;
    public final ColorAnimation colorAnimation;

    public ValueCallbackKeyframeAnimation colorFilterAnimation;

    public ShapeStrokeContent(LottieDrawable lottieDrawable, BaseLayer baseLayer2, ShapeStroke shapeStroke) {
        // Cap ordinals 0 and 1 map to BUTT and ROUND, and any other to SQUARE. Join ordinals 0, 1
        // and 2 map to MITER, ROUND and BEVEL, and any other to null.
        super(lottieDrawable, baseLayer2, RecomposeHelper.ordinalOf((Object) shapeStroke.capType) != 0 ? RecomposeHelper.ordinalOf((Object) shapeStroke.capType) != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT, RecomposeHelper.ordinalOf((Object) shapeStroke.joinType) != 0 ? RecomposeHelper.ordinalOf((Object) shapeStroke.joinType) != 1 ? RecomposeHelper.ordinalOf((Object) shapeStroke.joinType) != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER, shapeStroke.miterLimit, shapeStroke.opacity, shapeStroke.width, shapeStroke.dashPattern, shapeStroke.dashOffset);
        this.baseLayer = baseLayer2;
        this.name = shapeStroke.name;
        this.hidden = shapeStroke.hidden;
        ColorAnimation animation = (ColorAnimation) shapeStroke.color.createAnimation();
        this.colorAnimation = animation;
        // This content listens to the color animation, so its updates reach this object's update
        // handling.
        animation.addUpdateListener(this);
        baseLayer2.addAnimation(animation);
    }

    @Override
    public final void addValueCallback(ColorFilter obj, LottieValueCallback lottieValueCallback) {
        // The base class handles its own properties first, then the stroke-specific checks follow.
        super.addValueCallback(obj, lottieValueCallback);
        // loads LottieProperty before the checks below
        PointF point = LottieProperty.POINT;
        Integer strokeColor = 2;
        // Both branches compare with ==, so only the exact key object selects each one.
        if ((Object) obj == strokeColor) {
            this.colorAnimation.setValueCallback(lottieValueCallback);
        } else if (obj == LottieProperty.COLOR_FILTER) {
            // Any earlier color-filter animation is removed from the layer before replacement, so
            // the field holds at most one.
            ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation = this.colorFilterAnimation;
            if (valueCallbackKeyframeAnimation != null) {
                this.baseLayer.removeAnimation(valueCallbackKeyframeAnimation);
            }
            ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation2 = new ValueCallbackKeyframeAnimation(lottieValueCallback, null);
            this.colorFilterAnimation = valueCallbackKeyframeAnimation2;
            valueCallbackKeyframeAnimation2.addUpdateListener(this);
            this.baseLayer.addAnimation(this.colorAnimation);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        // Hidden strokes skip paint updates and the base draw entirely.
        if (!this.hidden) {
            ColorAnimation colorAnimation2 = this.colorAnimation;
            // The color is recomputed on each draw from the current keyframe value and the
            // animation's progress.
            this.paint.setColor(colorAnimation2.getColor(colorAnimation2.colorValues.getValue(), colorAnimation2.getProgress()));
            ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation = this.colorFilterAnimation;
            // The filter is set only once a color-filter callback exists. Otherwise the paint
            // keeps whatever filter it already had.
            if (valueCallbackKeyframeAnimation != null) {
                this.paint.setColorFilter((ColorFilter)valueCallbackKeyframeAnimation.getValue());
            }
            super.draw(canvas, matrix, i);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
