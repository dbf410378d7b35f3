/*
 * Keeps an animated layer's visible flag in step with its visibility animation, treating the layer
 * as visible only at exactly 1.0 and invalidating the drawable only when the flag flips.
 */
package unnamed;

public final class DrawableStateListener implements AnimationUpdateListener {
    public final AnimatedLayer owner;

    public DrawableStateListener(AnimatedLayer layer) {
        this.owner = layer;
    }

    @Override // unnamed.AnimationUpdateListener
    public final void updateState() {
        AnimatedLayer layer = this.owner;
        boolean visible = layer.visibilityAnimation.getFloatValue() == 1.0f;
        if (visible != layer.visible) {
            layer.visible = visible;
            layer.drawable.invalidateSelf();
        }
    }
}
