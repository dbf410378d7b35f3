/*
 * Holds the two control points and the vertex of a cubic curve as mutable PointF objects, with a
 * readable toString.
 */
package unnamed;

import android.graphics.PointF;

public final class CubicCurve {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    /**
     * All three points start at (0, 0) as separate objects.
     */
    public CubicCurve() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints the vertex first, then both control points, each to two decimals, e.g.
        // v=1.00,2.50 cp1=0.00,0.00 cp2=3.25,1.00.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", Float.valueOf(this.vertex.x), Float.valueOf(this.vertex.y), Float.valueOf(this.controlPoint1.x), Float.valueOf(this.controlPoint1.y), Float.valueOf(this.controlPoint2.x), Float.valueOf(this.controlPoint2.y));
    }

    /**
     * The given points are stored as they are, so later changes by the caller show through this
     * curve.
     */
    public CubicCurve(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }
}
