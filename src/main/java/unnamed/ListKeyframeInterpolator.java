/*
 * Passes its keyframe list straight to ValueAnimationBase and adds nothing else.
 */
package unnamed;

import java.util.List;

public abstract class ListKeyframeInterpolator extends ValueAnimationBase {
    public ListKeyframeInterpolator(List list) {
        super(list);
    }
}
