/*
 * Group node of an animated shape tree that owns an ordered list of child contents and an optional
 * transform animation. The constructor builds the children from the group's shapes, takes the
 * first transform found, and lets each mergeable child absorb its preceding siblings. Drawing,
 * bounds and path building all walk the children from last to first, using the shared
 * transformMatrix scratch field, which each of these calls overwrites. Key-path resolution matches
 * the group name and recurses into children that can resolve key paths.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeContentGroup implements DrawableContent, PathContent, InvalidationListener, KeyPathElement {
    public final AnimatedDrawable drawable;
    public final boolean hidden;
    public final String name;
    public final ArrayList contents;
    /**
     * Paint used only for the offscreen layer; it carries the group alpha.
     */
    public final PaintHolder layerPaint = new PaintHolder(0);
    public final RectF layerBounds = new RectF();
    public final Matrix transformMatrix = new Matrix();
    public final Path groupPath = new Path();
    public final RectF contentBounds = new RectF();
    /**
     * Null when the group has no transform, in which case the matrix and alpha pass through
     * unchanged.
     */
    public TransformAnimation transform;
    /**
     * Cached by getPathList on its first call and never rebuilt.
     */
    public ArrayList pathContents;

    public ShapeContentGroup(AnimatedDrawable animatedDrawable, AnimationContext animationContext, ShapeGroup shapeGroup, AnimationComposition composition) {
        // Contents are created before the transform is looked up; factories that return null leave
        // no entry, so indexes in contents can differ from those in shapes.
        this(animatedDrawable, animationContext, shapeGroup.name, shapeGroup.hidden, createContents(animatedDrawable, animationContext, shapeGroup.shapes, composition), findTransform(shapeGroup.shapes));
    }

    public ShapeContentGroup(AnimatedDrawable animatedDrawable, AnimationContext animationContext, String name, boolean hidden, ArrayList contents, TransformData transformData) {
        this.name = name;
        this.drawable = animatedDrawable;
        this.hidden = hidden;
        this.contents = contents;
        // With a transform, its animations join the animation context and this group is registered
        // as its listener.
        if (transformData != null) {
            TransformAnimation transformAnimation = new TransformAnimation(transformData);
            this.transform = transformAnimation;
            transformAnimation.addAnimationsTo(animationContext);
            this.transform.addListener(this);
        }
        ArrayList arrayList2 = new ArrayList();
        // Mergeable children are gathered from last to first and then processed from the end of
        // that list, so they run in original order: with mergeables at indexes 1 and 3, the one at
        // 1 absorbs first.
        for (int size = contents.size() - 1; size >= 0; size--) {
            ContentNode contentNode = (ContentNode) contents.get(size);
            if (contentNode instanceof MergeableContent) {
                arrayList2.add((MergeableContent) contentNode);
            }
        }
        for (int size = arrayList2.size() - 1; size >= 0; size--) {
            ((MergeableContent) arrayList2.get(size)).absorbSiblings(contents.listIterator(contents.size()));
        }
    }

    // Creates the child contents of the group; factories that yield nothing are skipped.
    private static ArrayList createContents(AnimatedDrawable animatedDrawable, AnimationContext animationContext, List list, AnimationComposition composition) {
        ArrayList arrayList = new ArrayList(list.size());
        for (int i2 = 0; i2 < list.size(); i2++) {
            ContentNode create = ((ContentFactory) list.get(i2)).create(animatedDrawable, composition, animationContext);
            if (create != null) {
                arrayList.add(create);
            }
        }
        return arrayList;
    }

    // Returns the first transform among the shapes, or null when there is none.
    private static TransformData findTransform(List list) {
        for (int i3 = 0; i3 < list.size(); i3++) {
            ContentFactory contentFactory = (ContentFactory) list.get(i3);
            if (contentFactory instanceof TransformData) {
                return (TransformData) contentFactory;
            }
        }
        return null;
    }

    @Override
    public final void invalidate() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        int i;
        // Children run last to first. The list passed on starts with the incoming contents and
        // grows by each child once it has run, so for children X, Y, Z the call for Y receives the
        // incoming list plus Z, with X as its earlier siblings.
        ArrayList arrayList = new ArrayList(list.size() + this.contents.size());
        arrayList.addAll(list);
        for (i = this.contents.size() - 1; i >= 0; i--) {
            ContentNode contentNode = (ContentNode) this.contents.get(i);
            // subList is a live view of contents, not a copy.
            contentNode.setContents(arrayList, this.contents.subList(0, i));
            arrayList.add(contentNode);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        String str = this.name;
        // The name __container always matches but is neither added to the key path nor reported as
        // a resolved element, so lookups pass straight through it.
        if (keyPath.matches(i, str) || "__container".equals(str)) {
            if (!"__container".equals(str)) {
                keyPath2 = new KeyPath(keyPath2);
                keyPath2.keys.add(str);
                if (keyPath.fullyResolvesTo(i, str)) {
                    KeyPath keyPath3 = new KeyPath(keyPath2);
                    keyPath3.resolvedElement = this;
                    arrayList.add(keyPath3);
                }
            }
            if (keyPath.propagateToChildren(i, str)) {
                // Children are resolved at the depth advanced by however much this name consumed.
                int b = keyPath.incrementDepthBy(i, str) + i;
                for (int i3 = 0; i3 < this.contents.size(); i3++) {
                    ContentNode contentNode = (ContentNode) this.contents.get(i3);
                    if (contentNode instanceof KeyPathElement) {
                        ((KeyPathElement) contentNode).resolveKeyPath(keyPath, b, arrayList, keyPath2);
                    }
                }
            }
        }
    }

    @Override
    public final void addValueCallback(ColorFilter colorFilter, ValueResolver valueResolver) {
        TransformAnimation transformAnimation = this.transform;
        if (transformAnimation != null) {
            transformAnimation.applyValueCallback(colorFilter, valueResolver);
        }
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        this.transformMatrix.set(matrix);
        TransformAnimation transformAnimation = this.transform;
        if (transformAnimation != null) {
            Matrix matrix2 = this.transformMatrix;
            matrix2.preConcat(transformAnimation.getMatrix());
        }
        // Each drawable child receives contentBounds, which is then unioned into the caller's
        // rect; that rect is only grown here, never cleared.
        this.contentBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            ContentNode contentNode = (ContentNode) this.contents.get(size);
            if (contentNode instanceof DrawableContent) {
                ((DrawableContent) contentNode).getBounds(this.contentBounds, this.transformMatrix, z);
                rectF.union(this.contentBounds);
            }
        }
    }

    public final List getPathList() {
        // Built once from contents in order, keeping only path contents; later changes to contents
        // are not reflected.
        if (this.pathContents == null) {
            this.pathContents = new ArrayList();
            for (int i = 0; i < this.contents.size(); i++) {
                ContentNode contentNode = (ContentNode) this.contents.get(i);
                if (contentNode instanceof PathContent) {
                    this.pathContents.add((PathContent) contentNode);
                }
            }
        }
        return this.pathContents;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        // Hidden groups draw nothing and leave transformMatrix untouched.
        if (this.hidden) {
            return;
        }
        this.transformMatrix.set(matrix);
        TransformAnimation transformAnimation = this.transform;
        if (transformAnimation != null) {
            Matrix matrix2 = this.transformMatrix;
            matrix2.preConcat(transformAnimation.getMatrix());
            AnimatableInteger animatableInteger = transformAnimation.opacity;
            // Group opacity is a percentage that scales the incoming alpha: opacity 50 with alpha
            // 255 gives 127.5, truncated to 127, and a missing opacity counts as 100.
            i = (int) ((((animatableInteger == null ? 100 : ((Integer) animatableInteger.getValue()).intValue()) / 100.0f) * i) / 255.0f * 255.0f);
        }
        AnimatedDrawable animatedDrawable = this.drawable;
        // An offscreen layer is only needed when several drawable children share a non-opaque alpha.
        boolean useLayer = false;
        if (animatedDrawable.applyOpacityToLayers) {
            int i2 = 0;
            for (int i3 = 0; i3 < this.contents.size(); i3++) {
                if ((this.contents.get(i3) instanceof DrawableContent) && (i2 = i2 + 1) >= 2) {
                    if (i != 255) {
                        useLayer = true;
                    }
                    break;
                }
            }
        }
        if (useLayer) {
            this.layerBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
            // Layer bounds use the incoming matrix; getBounds applies the group transform, so the
            // layer covers every child.
            getBounds(this.layerBounds, matrix, true);
            PaintHolder paintHolder = this.layerPaint;
            paintHolder.setAlpha(i);
            ComposeFlag composeFlag = Flags.DEFAULT;
            canvas.saveLayer(this.layerBounds, paintHolder);
        }
        if (useLayer) {
            // Inside the layer, children draw at 255 because the layer paint already carries the
            // group alpha, so it is applied once to the composed result.
            i = 255;
        }
        // Drawn from last to first, so earlier contents paint over later ones.
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            Object obj = this.contents.get(size);
            if (obj instanceof DrawableContent) {
                ((DrawableContent) obj).draw(canvas, this.transformMatrix, i);
            }
        }
        if (useLayer) {
            canvas.restore();
        }
    }

    @Override
    public final String getName() {
        throw null;
    }

    @Override
    public final Path getPath() {
        // Unlike draw, the path uses only the group transform and no parent matrix; the reset
        // makes a group without a transform use the identity.
        this.transformMatrix.reset();
        TransformAnimation transformAnimation = this.transform;
        if (transformAnimation != null) {
            this.transformMatrix.set(transformAnimation.getMatrix());
        }
        this.groupPath.reset();
        // The matrix is set before the hidden check, so even a hidden group's call overwrites
        // transformMatrix.
        if (this.hidden) {
            return this.groupPath;
        }
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            ContentNode contentNode = (ContentNode) this.contents.get(size);
            if (contentNode instanceof PathContent) {
                // Each child path is transformed as it is appended, in reverse order; the same
                // groupPath object is returned and rebuilt on every call.
                this.groupPath.addPath(((PathContent) contentNode).getPath(), this.transformMatrix);
            }
        }
        return this.groupPath;
    }
}
