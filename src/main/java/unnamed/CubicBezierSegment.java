/*
 * One cubic Bézier segment: two control points and the vertex it ends at, each held as a mutable
 * PointF.
 */
package unnamed;

import android.graphics.PointF;

public final class CubicBezierSegment {
   public final PointF control1;
   public final PointF control2;
   public final PointF vertex;

   /**
    * All three points start at (0, 0) and are separate objects, so changing one does not move the
    * others.
    */
   public CubicBezierSegment() {
      this(new PointF(), new PointF(), new PointF());
   }

   public CubicBezierSegment(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
      this.control1 = controlPoint1;
      this.control2 = controlPoint2;
      this.vertex = vertex;
   }

   @Override
   public final String toString() {
      Object[] args = new Object[6];
      Object vertexX = this.vertex.x;
      Object vertexY = this.vertex.y;
      Object control1X = this.control1.x;
      Object control1Y = this.control1.y;
      Object control2X = this.control2.x;
      Object control2Y = this.control2.y;
      args[0] = vertexX;
      args[1] = vertexY;
      args[2] = control1X;
      args[3] = control1Y;
      args[4] = control2X;
      args[5] = control2Y;
      // The vertex comes first and then the control points, each to two decimals in the default
      // locale. For example, vertex (1, 2.5) prints as "v=1.00,2.50".
      return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", args);
   }
}
