/*
 * Static one-line forwarders to android.graphics.RenderNode, a class available from API level 29.
 * Callers can therefore configure a node through this class without touching RenderNode directly.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;

public abstract class RenderNodeCompat {
   /**
    * A null outline removes any outline the node had.
    */
   public static void setOutline(RenderNode renderNode, Outline outline) {
      renderNode.setOutline(outline);
   }

   /**
    * The paint's alpha, blend mode and colour filter apply when the layer is composited, and the
    * paint may be null.
    */
   public static void enableCompositingLayer(RenderNode renderNode, Paint paint) {
      renderNode.setUseCompositingLayer(true, paint);
   }

   public static void enableOverlappingRendering(RenderNode renderNode) {
      renderNode.setHasOverlappingRendering(true);
   }

   public static void disableCompositingLayer(RenderNode renderNode, Paint paint) {
      renderNode.setUseCompositingLayer(false, paint);
   }

   public static void disableOverlappingRendering(RenderNode renderNode) {
      renderNode.setHasOverlappingRendering(false);
   }

   /**
    * With clipping off, content drawn outside the bounds set by setPosition stays visible.
    */
   public static void disableClipToBounds(RenderNode renderNode) {
      renderNode.setClipToBounds(false);
   }

   public static RenderNode create() {
      // The string is only the node's debug name; each call makes a new node with no position set,
      // so it has empty bounds until setPosition.
      return new RenderNode("graphicsLayer");
   }

   /**
    * RenderNode setters return whether the value changed, and these wrappers drop that result.
    * Alpha runs from 0 (fully transparent) to 1 (fully opaque).
    */
   public static void setAlpha(RenderNode renderNode, float f) {
      renderNode.setAlpha(f);
   }

   public static void setAmbientShadowColor(RenderNode renderNode, int i) {
      renderNode.setAmbientShadowColor(i);
   }

   /**
    * Bounds are in the parent's coordinates; for example, (10, 20, 110, 70) gives a node 100 wide
    * and 50 high.
    */
   public static void setPosition(RenderNode renderNode, int left, int top, int right, int bottom) {
      renderNode.setPosition(left, top, right, bottom);
   }

   public static void setCameraDistance(RenderNode renderNode, float f) {
      renderNode.setCameraDistance(f);
   }

   public static void setElevation(RenderNode renderNode, float f) {
      renderNode.setElevation(f);
   }

   public static void setTranslationX(RenderNode renderNode, float f) {
      renderNode.setTranslationX(f);
   }

   public static void setScaleX(RenderNode renderNode, float f) {
      renderNode.setScaleX(f);
   }

   public static void setSpotShadowColor(RenderNode renderNode, int i) {
      renderNode.setSpotShadowColor(i);
   }

   public static void setTranslationY(RenderNode renderNode, float f) {
      renderNode.setTranslationY(f);
   }

   public static void setScaleY(RenderNode renderNode, float f) {
      renderNode.setScaleY(f);
   }

   /**
    * Returns the pivot to its default at the centre of the bounds, undoing setPivotX and
    * setPivotY.
    */
   public static void resetPivot(RenderNode renderNode) {
      renderNode.resetPivot();
   }

   public static void setRotationX(RenderNode renderNode, float f) {
      renderNode.setRotationX(f);
   }

   public static void setRotationY(RenderNode renderNode, float f) {
      renderNode.setRotationY(f);
   }

   /**
    * Rotation values in these three setters are in degrees; Z turns the node in its own plane.
    */
   public static void setRotationZ(RenderNode renderNode, float f) {
      renderNode.setRotationZ(f);
   }

   public static void setPivotX(RenderNode renderNode, float f) {
      renderNode.setPivotX(f);
   }

   public static void setPivotY(RenderNode renderNode, float f) {
      renderNode.setPivotY(f);
   }
}
