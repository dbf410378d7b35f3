/*
 * Groups child contents of an animated shape tree, built from a ShapeGroup2's models, with an
 * optional transform taken from the first LayerData among them. Drawing, bounds and path building
 * each put the parent matrix and the transform together in the shared `matrix`, then visit
 * children from last to first. ContentModifier children absorb the contents after construction,
 * and transform changes invalidate the drawable through `callback`.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeGroup4 implements ShapeContent, PathProvider, InvalidateCallback {
    /**
     * When true, drawPath draws nothing and getPath returns an empty path.
     */
    public final boolean hidden;
    public final ArrayList contents;
    public TransformKeyframes transform;
    public final DrawableCallback callback;
    public final PaintHolder alphaPaint = new PaintHolder(3);
    public final RectF layerBounds = new RectF();
    /**
     * Scratch matrix that computeBounds, drawPath and getPath each overwrite.
     */
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final RectF tempBounds = new RectF();
    /**
     * Lazily filled cache of PathProvider children, built on the first getPathContents call.
     */
    public ArrayList pathContents;

    public ShapeGroup4(DrawableCallback drawableCallback, RenderContext renderContext, ShapeGroup2 shapeGroup2, ConverterContext converterContext) {
        // Models whose createContent returns null are dropped from the children.
        this(drawableCallback, renderContext, shapeGroup2.hidden, createContents(drawableCallback, renderContext, shapeGroup2, converterContext), findLayerData(shapeGroup2));
    }

    public ShapeGroup4(DrawableCallback drawableCallback, RenderContext renderContext, boolean z, ArrayList arrayList, LayerData layerData) {
        this.callback = drawableCallback;
        this.hidden = z;
        this.contents = arrayList;
        // Without layer data the transform stays null, and children use the parent matrix and
        // alpha unchanged.
        if (layerData != null) {
            TransformKeyframes AnimatableTransform = new TransformKeyframes(layerData);
            this.transform = AnimatableTransform;
            AnimatableTransform.addAnimationsToLayer(renderContext);
            // Registers this group so that changing transform values reach onValueChanged and
            // invalidate the drawable.
            this.transform.addListener(this);
        }
        ArrayList arrayList2 = new ArrayList();
        // Collects modifiers from last to first; the backward loop below then visits them in
        // content order, each given an iterator placed at the end of `contents`. For [A, M1, B,
        // M2] the list is [M2, M1], so M1 absorbs first and then M2.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            Object obj = arrayList.get(size);
            if (obj instanceof ContentModifier) {
                arrayList2.add((ContentModifier) obj);
            }
        }
        for (int size2 = arrayList2.size() - 1; size2 >= 0; size2--) {
            ((ContentModifier) arrayList2.get(size2)).absorbContent(arrayList.listIterator(arrayList.size()));
        }
    }

    public static ArrayList createContents(DrawableCallback drawableCallback, RenderContext renderContext, ShapeGroup2 shapeGroup2, ConverterContext converterContext) {
        List list = shapeGroup2.shapes;
        ArrayList arrayList = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            Object content = ((ContentModel) list.get(i)).createContent(drawableCallback, converterContext, renderContext);
            if (content != null) {
                arrayList.add(content);
            }
        }
        return arrayList;
    }

    public static LayerData findLayerData(ShapeGroup2 shapeGroup2) {
        List list = shapeGroup2.shapes;
        for (int i = 0; i < list.size(); i++) {
            Object obj = list.get(i);
            if (obj instanceof LayerData) {
                return (LayerData) obj;
            }
        }
        return null;
    }

    @Override
    public final void onListsChanged(List list, List list2) {
        ArrayList arrayList = this.contents;
        // Each child, from last to first, receives the incoming list plus the later children
        // already handled, and the children before it. For [A, B, C] with incoming L: C gets (L,
        // [A, B]), B gets (L+C, [A]) and A gets (L+C+B, []).
        int size = list.size() + arrayList.size();
        ArrayList arrayList2 = new ArrayList(size);
        arrayList2.addAll(list);
        for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
            Object obj = (ListDiffCallback) arrayList.get(size2);
            ((ListDiffCallback) obj).onListsChanged(arrayList2, arrayList.subList(0, size2));
            arrayList2.add(obj);
        }
    }

    @Override
    public final void computeBounds(RectF rectF, Matrix matrix, boolean z) {
        Matrix matrix2 = this.matrix;
        // The transform is pre-concatenated, so it applies in local coordinates before the parent
        // matrix.
        matrix2.set(matrix);
        TransformKeyframes animatableTransform = this.transform;
        if (animatableTransform != null) {
            matrix2.preConcat(animatableTransform.getMatrix());
        }
        RectF rectF2 = this.tempBounds;
        // rectF is only unioned with, never cleared here, so callers reset it first, as drawPath
        // does.
        rectF2.set(0.0f, 0.0f, 0.0f, 0.0f);
        ArrayList arrayList = this.contents;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            Object obj = (ListDiffCallback) arrayList.get(size);
            if (obj instanceof ShapeContent) {
                ((ShapeContent) obj).computeBounds(rectF2, matrix2, z);
                rectF.union(rectF2);
            }
        }
    }

    @Override // unnamed.InvalidateCallback
    public final void onValueChanged() {
        this.callback.invalidateSelf();
    }

    @Override // unnamed.ShapeContent
    public final void drawPath(Canvas canvas, Matrix matrix, int i) {
        if (this.hidden) {
            return;
        }
        Matrix matrix2 = this.matrix;
        matrix2.set(matrix);
        TransformKeyframes animatableTransform = this.transform;
        if (animatableTransform != null) {
            matrix2.preConcat(animatableTransform.getMatrix());
            // Opacity is a percentage scaling the incoming alpha, and a missing value counts as
            // 100: opacity 50 with alpha 200 gives 50/100 * 200/255 * 255 = 100.
            int intValue = animatableTransform.opacity == null ? 100 : ((Integer) animatableTransform.opacity.getValue()).intValue();
            i = (int) (intValue / 100.0f * i / 255.0f * 255.0f);
        }
        boolean z = this.callback.applyOpacityToLayers;
        ArrayList arrayList = this.contents;
        // With two or more drawn children and partial alpha, draw them into one layer
        boolean z2 = false;
        // Stops at the second ShapeContent; two drawn children with alpha 128 need a layer, while
        // alpha 255 or a single child does not. The layer is composited with the alpha once, so
        // overlapping children are not darkened where they overlap.
        if (z) {
            int i2 = 0;
            int i3 = 0;
            while (true) {
                if (i3 >= arrayList.size()) {
                    break;
                }
                if (arrayList.get(i3) instanceof ShapeContent) {
                    i2++;
                    if (i2 >= 2) {
                        if (i != 255) {
                            z2 = true;
                        }
                        break;
                    }
                }
                i3++;
            }
        }
        if (z2) {
            this.layerBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
            // Passes the parent matrix because computeBounds adds the transform itself.
            computeBounds(this.layerBounds, matrix, true);
            this.alphaPaint.setAlpha(i);
            CanvasUtils.saveLayer(canvas, this.layerBounds, this.alphaPaint);
        }
        if (z2) {
            // Inside the layer, children draw fully opaque, and the layer paint applies the alpha
            // once.
            i = 255;
        }
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            Object obj = arrayList.get(size);
            if (obj instanceof ShapeContent) {
                ((ShapeContent) obj).drawPath(canvas, matrix2, i);
            }
        }
        if (z2) {
            // Pairs with the saveLayer above.
            canvas.restore();
        }
    }

    public final List getPathContents() {
        // Built once, so later changes to `contents` are not reflected.
        if (this.pathContents == null) {
            this.pathContents = new ArrayList();
            int i = 0;
            while (true) {
                ArrayList arrayList = this.contents;
                if (i >= arrayList.size()) {
                    break;
                }
                Object obj = arrayList.get(i);
                if (obj instanceof PathProvider) {
                    this.pathContents.add((PathProvider) obj);
                }
                i++;
            }
        }
        return this.pathContents;
    }

    @Override // unnamed.PathProvider
    public final Path getPath() {
        Matrix matrix = this.matrix;
        // Uses only this group's transform, or the identity when there is none, without the parent
        // matrix.
        matrix.reset();
        TransformKeyframes animatableTransform = this.transform;
        if (animatableTransform != null) {
            matrix.set(animatableTransform.getMatrix());
        }
        Path path = this.path;
        path.reset();
        if (this.hidden) {
            return path;
        }
        ArrayList arrayList = this.contents;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            Object obj = (ListDiffCallback) arrayList.get(size);
            if (obj instanceof PathProvider) {
                // Each child path is added through the transform. The returned Path is the shared
                // field and is overwritten by the next call.
                path.addPath(((PathProvider) obj).getPath(), matrix);
            }
        }
        return path;
    }
}
