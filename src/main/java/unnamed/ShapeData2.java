/*
 * Path shape data: an optional start point, a closed flag and a list of curves, whose count and
 * closed state toString reports.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData2 {
    public boolean closed;
    public final ArrayList curves;
    public PointF startPoint;

    /**
     * Reuses an existing PointF and mutates it in place, so a point passed to the constructor is
     * changed too.
     */
    public final void setStartPoint(float x, float y) {
        if (this.startPoint == null) {
            this.startPoint = new PointF();
        }
        this.startPoint.set(x, y);
    }

    public ShapeData2(PointF initialPoint, boolean closed, List curves) {
        this.startPoint = initialPoint;
        this.closed = closed;
        // Copies the list, so later changes to the caller's list do not reach this shape.
        this.curves = new ArrayList(curves);
    }

    public ShapeData2() {
        this.curves = new ArrayList();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShapeData{");
        sb.append("numCurves=").append(this.curves.size());
        return sb.append("closed=").append(closed).append('}').toString();
    }
}
