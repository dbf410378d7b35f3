/*
 * Builds and caches an animated ellipse path for a shape layer. The constructor registers the size
 * and position animations with the layer and listens to both. Any change clears pathReady and asks
 * the host to redraw, and the next getPath rebuilds the ellipse from four cubic curves, moves it
 * to the animated position, and passes it to the collected simultaneous trim paths.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class TrimmedPathShape implements Content, PathContent, ScopeHandle {
  public final Path path = new Path();
  public final String name;
  public final DrawableHost invalidator;
  public final SizeAnimation sizeAnimation;
  public final BaseAnimation positionAnimation;
  public final ShapeProperties shapeProperties;
  public boolean pathReady;
  public final PathItemList trimPaths = new PathItemList(0);

  public TrimmedPathShape(
      DrawableHost invalidator, BaseLayer layer, ShapeProperties ellipse) {
    this.name = ellipse.name;
    this.invalidator = invalidator;
    this.sizeAnimation = (SizeAnimation) ellipse.sizeSource.createAnimation();
    this.positionAnimation = ellipse.positionSource.createAnimation();
    this.shapeProperties = ellipse;

    // Both animations are added to the layer so they advance with it, and this object listens to
    // them so the cached path is dropped when either one changes.
    layer.addAnimation(sizeAnimation);
    layer.addAnimation(positionAnimation);

    sizeAnimation.addUpdateListener(this);
    positionAnimation.addUpdateListener(this);
  }

  @Override
  public void onValueChanged() {
    pathReady = false;
    invalidator.invalidateSelf();
  }

  @Override
  public void setContents(List contentsBefore, List contentsAfter) {
    // From the contents before this shape, only MergePathsContent of SIMULTANEOUSLY type is kept,
    // and each kept item also gets this object as a listener.
    for (int i = 0; i < contentsBefore.size(); i++) {
      ContentModel content = (ContentModel) contentsBefore.get(i);
      if (content instanceof MergePathsContent) {
        MergePathsContent trimPath = (MergePathsContent) content;
        if (trimPath.getType() == ConcurrencyMode.SIMULTANEOUSLY) {
          trimPaths.items.add(trimPath);
          trimPath.addListener(this);
        }
      }
    }
  }

  @Override
  public void resolveKeyPath(
      KeyPath keyPath,
      int depth,
      ArrayList accumulator,
      KeyPath currentPartialKeyPath) {
    KeyPathResolver.resolve(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public void addValueCallback(ColorFilter colorFilter, ValueResolver valueResolver) {
    // Only ELLIPSE_SIZE and POSITION are handled, compared by identity; any other property is
    // ignored.
    if (colorFilter == LottieProperty.ELLIPSE_SIZE) {
      sizeAnimation.setValueCallback(valueResolver);
    } else if (colorFilter == LottieProperty.POSITION) {
      positionAnimation.setValueCallback(valueResolver);
    }
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Path getPath() {
    // The cached path is returned until onValueChanged clears the flag.
    if (pathReady) {
      return path;
    }

    path.reset();

    // A hidden shape yields an empty path that is still marked ready, so the reset is not repeated
    // on each call.
    if (shapeProperties.hidden) {
      pathReady = true;
      return path;
    }

    PointF size = (PointF) sizeAnimation.getValue();
    // The ellipse is drawn around the origin with radii of half the size; for example, a size of
    // 100 by 60 gives radii of 50 and 30.
    float halfWidth = size.x / 2f;
    float halfHeight = size.y / 2f;
    // Bezier control offset for approximating a quarter ellipse.
    float cP = halfWidth * 0.55228F;
    // With a radius of 50, the horizontal offset is 50 × 0.55228 ≈ 27.61.
    float cPH = halfHeight * 0.55228F;

    path.reset();

    // Both orders start at the top point (0, -halfHeight); the reversed order goes left, bottom,
    // right, and the normal order goes right, bottom, left, so only the winding direction differs.
    if (shapeProperties.reversed) {
      path.moveTo(0, -halfHeight);
      path.cubicTo(0 - cP, -halfHeight, -halfWidth, 0 - cPH, -halfWidth, 0);
      path.cubicTo(-halfWidth, 0 + cPH, 0 - cP, halfHeight, 0, halfHeight);
      path.cubicTo(0 + cP, halfHeight, halfWidth, 0 + cPH, halfWidth, 0);
      path.cubicTo(halfWidth, 0 - cPH, 0 + cP, -halfHeight, 0, -halfHeight);
    } else {
      path.moveTo(0, -halfHeight);
      path.cubicTo(0 + cP, -halfHeight, halfWidth, 0 - cPH, halfWidth, 0);
      path.cubicTo(halfWidth, 0 + cPH, 0 + cP, halfHeight, 0, halfHeight);
      path.cubicTo(0 - cP, halfHeight, -halfWidth, 0 + cPH, -halfWidth, 0);
      path.cubicTo(-halfWidth, 0 - cPH, 0 - cP, -halfHeight, 0, -halfHeight);
    }

    PointF position = (PointF) positionAnimation.getValue();
    // The ellipse is built around the origin and then moved, so its centre ends at the animated
    // position.
    path.offset(position.x, position.y);

    path.close();

    // The trim paths receive the path only after it is closed and moved.
    trimPaths.addToPath(path);

    pathReady = true;
    return path;
  }
}
