/*
 * Builds and caches an Android Path for an animated rectangle placed around a center point, using
 * position, size and corner-radius keyframe animations. The constructor registers all three
 * animations with the render context and adds this object as an update listener on each.
 * invalidatePath clears the cache flag and asks the drawable to redraw. onListsChanged collects
 * sibling trim modifiers that act simultaneously and takes a fallback radius animation from group
 * nodes. getPath rebuilds only when the cache is invalid, then lets the collected modifiers act on
 * the result.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/** Path content that creates a rounded rectangle. */
public final class RoundedRectangleContent implements ListDiffCallback, PathProvider, InvalidateCallback {
    public final boolean hidden;
    public final DrawableCallback drawable;
    public final Path path = new Path();
    public final RectF rect = new RectF();
    /**
     * Cache flag. It is false until the first getPath call and after every invalidatePath call.
     */
    public boolean pathValid;
    public final BaseKeyframeAnimation positionAnimation;
    public final BaseKeyframeAnimation sizeAnimation;
    /**
     * The same object as the corner-radius animation, cast so getPath can read a primitive float.
     * The cast throws ClassCastException if createAnimatable returns another type.
     */
    public final FloatKeyframeAnimation roundnessValue;
    public final PathItemList pathCollector;
    /**
     * Starts null and is set from a group node in onListsChanged. getPath uses it only when the
     * own corner radius is exactly 0.
     */
    public BaseKeyframeAnimation radiusAnimation;

    public RoundedRectangleContent(DrawableCallback drawable, RenderContext renderContext, RectangleShape rectangle) {
        this.pathCollector = new PathItemList(2);
        this.radiusAnimation = null;
        // Throws NullPointerException on a null rectangle before any field is read.
        rectangle.getClass();
        this.hidden = rectangle.hidden;
        this.drawable = drawable;
        this.positionAnimation = rectangle.position.createAnimatable();
        this.sizeAnimation = ((AnimatableContainer) rectangle.size).createAnimatable();
        BaseKeyframeAnimation cornerRadiusAnimation = rectangle.cornerRadius.createAnimatable();
        this.roundnessValue = (FloatKeyframeAnimation) cornerRadiusAnimation;
        renderContext.addAnimation(this.positionAnimation);
        renderContext.addAnimation(this.sizeAnimation);
        renderContext.addAnimation(cornerRadiusAnimation);
        this.positionAnimation.addUpdateListener(this);
        this.sizeAnimation.addUpdateListener(this);
        cornerRadiusAnimation.addUpdateListener(this);
    }

    @Override
    public final void onListsChanged(List oldList, List newList) {
        // Simultaneous trim modifiers are added to pathCollector, and this object listens to them
        // so their changes invalidate the path. When several group nodes are present, the last one
        // in the list supplies radiusAnimation.
        for (int i = 0; i < ((ArrayList) oldList).size(); i++) {
            ListDiffCallback content = (ListDiffCallback) ((ArrayList) oldList).get(i);
            if (content instanceof ShapeModifierContent && ((ShapeModifierContent) content).getType() == AnimationMode.SIMULTANEOUSLY) {
                ShapeModifierContent trimPath = (ShapeModifierContent) content;
                this.pathCollector.items.add(trimPath);
                trimPath.addListener(this);
            } else if (content instanceof DrawableGroupNode) {
                this.radiusAnimation = ((DrawableGroupNode) content).pathProvider;
            }
        }
    }

    @Override
    public final void invalidatePath() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden rectangle yields an empty path, which is still cached as valid.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        PointF size = (PointF) this.sizeAnimation.getValue();
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        FloatKeyframeAnimation keyframeAnimation = this.roundnessValue;
        float cornerRadius = keyframeAnimation == null ? 0.0f : keyframeAnimation.getFloatValue();
        // The fallback radius is used only when the own radius is exactly 0, and it is clamped to
        // half the shorter side at once.
        if (cornerRadius == 0.0f && this.radiusAnimation != null) {
            cornerRadius = ((Float) this.radiusAnimation.getValue()).floatValue();
            cornerRadius = Math.min(cornerRadius, Math.min(halfWidth, halfHeight));
        }
        // Limits the radius so opposite arcs cannot overlap. For a size of 100 by 40 with radius
        // 30, the half sizes are 50 and 20, so the radius becomes 20 and the short sides turn
        // fully round.
        float smallestDimension = Math.min(halfWidth, halfHeight);
        if (cornerRadius > smallestDimension) {
            cornerRadius = smallestDimension;
        }
        PointF centerPoint = (PointF) this.positionAnimation.getValue();
        // Starts on the right edge below the top-right arc, then goes down, along the bottom, up
        // the left edge and along the top, which is clockwise with y pointing down. With center
        // (0,0), size 100 by 40 and radius 10, the start is (50,-10) and the first line ends at
        // (50,10).
        this.path.moveTo(centerPoint.x + halfWidth, (centerPoint.y - halfHeight) + cornerRadius);
        this.path.lineTo(centerPoint.x + halfWidth, (centerPoint.y + halfHeight) - cornerRadius);
        // With radius 0 each arc is skipped and the lines meet in sharp corners. The arc box is a
        // 2r square in that corner, swept 90 degrees starting at 0, 90, 180 and then 270.
        if (cornerRadius > 0.0f) {
            this.rect.set((centerPoint.x + halfWidth) - (2.0f * cornerRadius), (centerPoint.y + halfHeight) - (2.0f * cornerRadius), centerPoint.x + halfWidth, centerPoint.y + halfHeight);
            this.path.arcTo(this.rect, 0.0f, 90.0f, false);
        }
        this.path.lineTo((centerPoint.x - halfWidth) + cornerRadius, centerPoint.y + halfHeight);
        if (cornerRadius > 0.0f) {
            this.rect.set(centerPoint.x - halfWidth, (centerPoint.y + halfHeight) - (2.0f * cornerRadius), (centerPoint.x - halfWidth) + (2.0f * cornerRadius), centerPoint.y + halfHeight);
            this.path.arcTo(this.rect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(centerPoint.x - halfWidth, (centerPoint.y - halfHeight) + cornerRadius);
        if (cornerRadius > 0.0f) {
            this.rect.set(centerPoint.x - halfWidth, centerPoint.y - halfHeight, (centerPoint.x - halfWidth) + (2.0f * cornerRadius), (cornerRadius * 2.0f) + (centerPoint.y - halfHeight));
            this.path.arcTo(this.rect, 180.0f, 90.0f, false);
        }
        this.path.lineTo((centerPoint.x + halfWidth) - cornerRadius, centerPoint.y - halfHeight);
        if (cornerRadius > 0.0f) {
            this.rect.set((centerPoint.x + halfWidth) - (2.0f * cornerRadius), centerPoint.y - halfHeight, centerPoint.x + halfWidth, (cornerRadius * 2.0f) + (centerPoint.y - halfHeight));
            this.path.arcTo(this.rect, 270.0f, 90.0f, false);
        }
        this.path.close();
        // The trim modifiers act on the closed path before it is marked valid, so the cached path
        // already includes their effect.
        this.pathCollector.addToPath(this.path);
        this.pathValid = true;
        return this.path;
    }
}
