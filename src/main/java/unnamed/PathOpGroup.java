/*
 * Path node that takes over the path providers preceding it in a content list and combines their
 * paths by the case the owner's mode maps to. A hidden owner or case 0 gives an empty path, and
 * case 1 appends all paths. The remaining cases run an Android Path boolean operation of the first
 * child against the rest. The three Path fields are scratch buffers rebuilt on every call, and
 * getPath returns the same object each time.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class PathOpGroup implements ContentModifier, PathProvider {
    public final MergePathsFactory owner;
    public final Path firstPath = new Path();
    public final Path mergedPath = new Path();
    public final Path resultPath = new Path();
    /**
     * Absorbed providers, with the nearest preceding sibling first.
     */
    public final ArrayList children = new ArrayList();

    public PathOpGroup(MergePathsFactory mergePathsFactory) {
        this.owner = mergePathsFactory;
    }

    @Override
    public final void updateContents(List list, List list2) {
        for (int i = 0; i < this.children.size(); i++) {
            ((PathProvider) this.children.get(i)).updateContents(list, list2);
        }
    }

    public final void combinePaths(Path.Op op) {
        // Both buffers are cleared first because addPath accumulates. Children must be non-empty,
        // since index 0 is read unconditionally below.
        this.mergedPath.reset();
        this.firstPath.reset();
        // Children from the last down to index 1 are collected into mergedPath; index 0 is handled
        // separately as the left operand.
        for (int size = this.children.size() - 1; size > 0; size--) {
            PathProvider pathProvider = (PathProvider) this.children.get(size);
            if (pathProvider instanceof NestedContentGroup) {
                NestedContentGroup nestedGroup = (NestedContentGroup) pathProvider;
                List<PathProvider> pathContents = nestedGroup.getPathContents();
                for (int size2 = pathContents.size() - 1; size2 >= 0; size2--) {
                    Path path = ((PathProvider) pathContents.get(size2)).getPath();
                    TransformKeyframes transformKeyframes = nestedGroup.transform;
                    if (transformKeyframes != null) {
                        // Path.transform changes the child's returned path in place; with no
                        // transform, the reset matrix is the identity and the path is unchanged.
                        path.transform(transformKeyframes.getMatrix());
                    } else {
                        nestedGroup.matrix.reset();
                        path.transform(nestedGroup.matrix);
                    }
                    this.mergedPath.addPath(path);
                }
            } else {
                this.mergedPath.addPath(pathProvider.getPath());
            }
        }
        PathProvider pathProvider2 = (PathProvider) this.children.get(0);
        if (pathProvider2 instanceof NestedContentGroup) {
            NestedContentGroup nestedGroup2 = (NestedContentGroup) pathProvider2;
            List<PathProvider> pathContents2 = nestedGroup2.getPathContents();
            for (int i = 0; i < pathContents2.size(); i++) {
                Path path2 = ((PathProvider) pathContents2.get(i)).getPath();
                TransformKeyframes transformKeyframes2 = nestedGroup2.transform;
                if (transformKeyframes2 != null) {
                    path2.transform(transformKeyframes2.getMatrix());
                } else {
                    nestedGroup2.matrix.reset();
                    path2.transform(nestedGroup2.matrix);
                }
                this.firstPath.addPath(path2);
            }
        } else {
            // set copies the path, so the boolean operation below leaves the child's own path
            // alone.
            this.firstPath.set(pathProvider2.getPath());
        }
        // With REVERSE_DIFFERENCE this keeps the parts of the merged rest that lie outside the
        // first child; union, intersect and xor give the same shape whichever operand comes first.
        this.resultPath.op(this.firstPath, this.mergedPath, op);
    }

    @Override
    public final void absorbSiblings(ListIterator listIterator) {
        // Skip back to this node, then take over every earlier path provider.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        // Absorbed entries are removed from the shared list, so later passes over it no longer see
        // them, while entries that are not path providers stay put. If this node is not in the
        // list, the first loop exhausts the iterator and nothing is taken.
        while (listIterator.hasPrevious()) {
            ListDiffCallback contentNode = (ListDiffCallback) listIterator.previous();
            if (contentNode instanceof PathProvider) {
                this.children.add((PathProvider) contentNode);
                listIterator.remove();
            }
        }
    }

    @Override
    public final Path getPath() {
        this.resultPath.reset();
        MergePathsFactory mergePathsFactory = this.owner;
        // A hidden owner gets the just-reset, empty path.
        if (mergePathsFactory.hidden) {
            return this.resultPath;
        }
        switch (MergeModeSwitchMap.MAP[CommonHelpers.ordinal(mergePathsFactory.mode)]) {
            case 0:
            default:
                return this.resultPath;
            case 1:
                for (int i = 0; i < this.children.size(); i++) {
                    // Plain append: overlapping shapes stay as separate contours and no boolean
                    // operation is applied.
                    this.resultPath.addPath(((PathProvider) this.children.get(i)).getPath());
                }
                return this.resultPath;
            case 2:
                combinePaths(Path.Op.UNION);
                return this.resultPath;
            case 3:
                combinePaths(Path.Op.REVERSE_DIFFERENCE);
                return this.resultPath;
            case 4:
                combinePaths(Path.Op.INTERSECT);
                return this.resultPath;
            case 5:
                combinePaths(Path.Op.XOR);
                return this.resultPath;
        }
    }
}
