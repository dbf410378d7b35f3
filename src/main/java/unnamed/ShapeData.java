/*
 * Holds a shape path's start point, closed flag and curve list.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public final ArrayList curves;
    public boolean closed;
    public PointF startPoint;

    /**
     * Copies the given list, so later changes to the caller's list do not reach `curves`.
     */
    public ShapeData(PointF pointF, boolean z, List list) {
        this.startPoint = pointF;
        this.closed = z;
        this.curves = new ArrayList(list);
    }

    /**
     * Creates the point lazily, because the no-argument constructor leaves it null.
     */
    public final void setPoint(float f, float f2) {
        if (this.startPoint == null) {
            this.startPoint = new PointF();
        }
        this.startPoint.set(f, f2);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ShapeData{numCurves=").append(this.curves.size()).append("closed=").append(this.closed).append('}').toString();
    }

    public ShapeData() {
        this.curves = new ArrayList();
    }
}
