/*
 * Its createAnimatable wraps the stored keyframe list in a FloatKeyframeAnimation, and both
 * constructor arguments go to the base factory.
 */
package unnamed;

import java.util.List;

public final class ListAnimatableFactory extends BaseAnimatableFactory {
    public ListAnimatableFactory(List list, int i) {
        super(list, i);
    }

    @Override
    public final BaseKeyframeAnimation createAnimatable() {
        return new FloatKeyframeAnimation((List) this.keyframes);
    }
}
