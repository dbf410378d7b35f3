/*
 * Keeps a paint's shadow layer in step with five animated values taken from a shadow effect:
 * color, opacity, direction, distance and blur radius. The constructor creates each animation,
 * registers this object as its update listener and adds it to the draw layer, and invalidate
 * forwards updates to the delegate. draw turns the current values into a shadow offset, color and
 * blur, scaled by the ratio of the local matrix to the layer transform. It touches the paint only
 * when one of those values changed.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShadowPaint implements UpdateListener {
    public final Object delegate;

    public final DrawLayer drawContext;
    public final float[] matrixValues;
    public final ColorAnimation colorState;
    public final FloatAnimation radiusState;
    public final FloatAnimation angleState;
    public final FloatAnimation distanceState;
    public final FloatAnimation blurState;

    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public int shadowColor;

    /**
     * An update from any of the five animations lands here and is passed on to the delegate.
     */
    @Override
    public final void invalidate() {
        ((UpdateListener) delegate).invalidate();
    }

    public final void draw(PaintHolder paint, Matrix localMatrix, int alpha) {
        // Degrees to radians: at 0°, dx = sin(0)·d = 0 and dy = cos(π)·d = -d, an offset straight
        // up. At 90°, dx = d and dy ≈ 0.
        float angleRad = angleState.getFloatValue() * 0.017453292F;
        float distance = (float) distanceState.getValue();
        float distanceX = (float) Math.sin(angleRad) * distance;
        float distanceY = (float) Math.cos(angleRad + Math.PI) * distance;
        Matrix avgMatrix = drawContext.transform.getMatrix();
        avgMatrix.getValues(matrixValues);
        float avgScaleParentX = matrixValues[0];
        float avgScaleParentY = matrixValues[4];
        localMatrix.getValues(matrixValues);
        float avgScaleLocalX = matrixValues[0];
        float avgScaleLocalY = matrixValues[4];
        // Indices 0 and 4 are the X and Y scale entries; the offset and the blur are multiplied by
        // the local-to-parent ratio.
        float avgScaleX = avgScaleLocalX / avgScaleParentX;
        float avgScaleY = avgScaleLocalY / avgScaleParentY;
        distanceX *=  avgScaleX;
        distanceY *= avgScaleY;
        int shadowArgb = (Integer) colorState.getValue();
        float alphaG = (float) radiusState.getValue();
        float alphaI = alpha;
        // radiusState, built from the effect's opacity, scales the incoming alpha: 128 with alpha
        // 128 gives round(64.25) = 64.
        shadowArgb = Color.argb(Math.round(alphaG * alphaI / 255.0F), Color.red(shadowArgb), Color.green(shadowArgb), Color.blue(shadowArgb));
        float blur = (float) blurState.getValue();
        blur *= avgScaleX;
        blur *= 0.33F;
        // A zero radius would remove the shadow layer, so the blur is kept just above zero.
        blur = Math.max(blur, Float.MIN_VALUE);
        // The NaN starting values never compare equal, so the first draw always sets the layer.
        if (!(this.shadowRadius == blur) || !(this.shadowDx == distanceX) || !(this.shadowDy == distanceY) || !(this.shadowColor == shadowArgb)) {
            this.shadowRadius = blur;
            this.shadowDx = distanceX;
            this.shadowDy = distanceY;
            this.shadowColor = shadowArgb;
            paint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, this.shadowColor);
        }
    }

    public final void attach(ValueResolver pool) {
        WrappedValueCallback next = new WrappedValueCallback(pool);
        radiusState.setValueCallback(next);
    }

    public ShadowPaint(UpdateListener delegate, DrawLayer drawContext, ShadowEffect drawable2d) {
        this.delegate = delegate;
        this.drawContext = drawContext;

        matrixValues = new float[9];
        shadowRadius = Float.NaN;
        shadowDx = Float.NaN;
        shadowDy = Float.NaN;
        shadowColor = 0;

        ColorAnimation desiredState = (ColorAnimation) ((AnimatableColor) drawable2d.color).createAnimation();
        colorState = desiredState;
        desiredState.addUpdateListener(this);
        drawContext.addAnimation(desiredState);
        FloatAnimation desiredOpacity = ((AnimatableFloat) drawable2d.opacity).createAnimation();
        radiusState = desiredOpacity;
        desiredOpacity.addUpdateListener(this);
        drawContext.addAnimation(desiredOpacity);
        FloatAnimation desiredDirection = ((AnimatableFloat) drawable2d.direction).createAnimation();
        angleState = desiredDirection;
        desiredDirection.addUpdateListener(this);
        drawContext.addAnimation(desiredDirection);
        FloatAnimation desiredDistance = ((AnimatableFloat) drawable2d.distance).createAnimation();
        distanceState = desiredDistance;
        distanceState.addUpdateListener(this);
        this.drawContext.addAnimation(desiredDistance);
        FloatAnimation desiredBlur = ((AnimatableFloat) drawable2d.radius).createAnimation();
        blurState = desiredBlur;
        desiredBlur.addUpdateListener(this);
        this.drawContext.addAnimation(desiredBlur);
    }
}
