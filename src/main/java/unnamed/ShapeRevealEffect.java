/*
 * Chart effect that paints a mask over the part of the view not yet revealed, shrinking it as the
 * chart state's progress rises. readConfig reads a start fraction and a direction from JSON.
 * createAnimators builds one float holder from that start to 1. onSizeChanged records the first
 * positive size, and draw paints the mask with the configured transfer mode. Direction center
 * leaves a growing circle uncovered; top, bottom, left and right withdraw the mask toward one
 * edge.
 */
package unnamed;

import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuffXfermode;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ShapeRevealEffect extends ChartElement {
    public Path circlePath = new Path();
    public String direction;
    public float height;
    public Path leftPath = new Path();
    public Path rightPath = new Path();
    public float startFraction;
    /**
     * Applied to the paint before every draw; setXfermode with null leaves normal source-over
     * drawing.
     */
    public PorterDuffXfermode xfermode;
    public float width;
    public Paint paint = new Paint();
    /**
     * Cleared once the first positive width or height is stored; nothing in this class sets them
     * back.
     */
    public boolean needsWidth = true;
    public boolean needsHeight = true;

    public ShapeRevealEffect(JSONObject jSONObject, ChartState chartState) {
        super(jSONObject, chartState);
    }

    @Override
    public final void readConfig() {
        JSONObject json = this.json;
        // Missing keys give start 0 and direction center.
        this.startFraction = (float) json.optDouble("start", 0.0d);
        this.direction = json.optString("direction", "center");
    }

    @Override
    public final ArrayList createAnimators() {
        // Animates propertyName from the start fraction to 1, for example 0.3 to 1 when start is
        // 0.3.
        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat(this.propertyName, this.startFraction, 1.0f);
        ArrayList list = new ArrayList<>();
        list.add(holder);
        return list;
    }

    // Width and height are only taken from the first positive size reported
    @Override
    public final void onSizeChanged(int w, int h) {
        // Zero sizes are ignored, and later size changes do not replace the stored size.
        if (w > 0 && this.needsWidth) {
            this.width = w;
            this.needsWidth = false;
        }
        if (h > 0 && this.needsHeight) {
            this.height = h;
            this.needsHeight = false;
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        ChartState chartState = this.state;
        if (chartState.progress() > 0.0f) {
            // Progress scales the width for horizontal reveals and the circle radius, and scales
            // the height for vertical ones; width 400 at progress 0.25 gives 100 px.
            int progressX = (int) (this.width * chartState.progress());
            int progressY = (int) (chartState.progress() * this.height);
            Paint paint = this.paint;
            paint.setXfermode(this.xfermode);
            String mode = this.direction;
            // Each hash case still checks equals, so only the exact five strings draw anything;
            // any other direction draws nothing.
            switch (mode.hashCode()) {
                case -1364013995:
                    if (mode.equals("center")) {
                        // Paths are reset on each draw so shapes from earlier frames do not pile
                        // up.
                        this.circlePath.reset();
                        this.leftPath.reset();
                        this.rightPath.reset();
                        float divisor = 2;
                        // Circle centred in the view with radius progressX; width 400 at progress
                        // 0.5 gives radius 200.
                        this.circlePath.addCircle(this.width / divisor, this.height / divisor, progressX, Path.Direction.CW);
                        // leftPath is the right half minus the circle and rightPath is the left
                        // half minus the circle; together they cover everything outside the
                        // circle.
                        this.leftPath.addRect(this.width / divisor, 0.0f, this.width, this.height, Path.Direction.CW);
                        this.leftPath.op(this.circlePath, Path.Op.DIFFERENCE);
                        this.rightPath.addRect(0.0f, 0.0f, this.width / divisor, this.height, Path.Direction.CW);
                        this.rightPath.op(this.circlePath, Path.Op.DIFFERENCE);
                        canvas.drawPath(this.leftPath, paint);
                        canvas.drawPath(this.rightPath, paint);
                        return;
                    }
                    return;
                case 115029:
                    if (mode.equals("top")) {
                        // Mask runs from the top edge down to height - progressY, so the bottom is
                        // uncovered first; height 200 at progress 0.25 masks 0 to 150.
                        canvas.drawRect(0.0f, 0.0f, this.width, this.height - progressY, paint);
                        return;
                    }
                    return;
                case -1383228885:
                    if (mode.equals("bottom")) {
                        // Mask runs from progressY to the bottom edge, so the top is uncovered
                        // first.
                        canvas.drawRect(0.0f, progressY, this.width, this.height, paint);
                        return;
                    }
                    return;
                case 3317767:
                    if (mode.equals("left")) {
                        // Mask runs from the left edge to width - progressX, so the right side is
                        // uncovered first.
                        canvas.drawRect(0.0f, 0.0f, this.width - progressX, this.height, paint);
                        return;
                    }
                    return;
                case 108511772:
                    if (mode.equals("right")) {
                        // Mask runs from progressX to the right edge, so the left side is
                        // uncovered first.
                        canvas.drawRect(progressX, 0.0f, this.width, this.height, paint);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
