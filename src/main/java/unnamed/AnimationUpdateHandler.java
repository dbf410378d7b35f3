/*
 * Animator update listener whose kind picks one of three targets. Kind 0 watches a FrameRunnable's
 * animation view and, once its frame reaches the end-frame window, detaches itself and plays the
 * end animation. Kind 1 watches a Fragment2's progress, replaying it while loops remain and
 * otherwise detaching and reporting completion. Other kinds forward the current source progress to
 * a DrawableCallback's listener.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.util.Log;

import java.util.HashMap;

public final class AnimationUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdateHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int kind = this.kind;
        if (kind == 0) {
            FrameRunnable frameRunnable = (FrameRunnable) this.target;
            // The window runs from endFrame - 1 inclusive to endFrame + 2 exclusive: with end
            // frame 100, frames 99, 100 and 101 trigger.
            if (((Fragment2) frameRunnable.animationView).getFrame() >= Fragment2.getEndFrame((Fragment2) frameRunnable.animationView) - 1 && ((Fragment2) frameRunnable.animationView).getFrame() < Fragment2.getEndFrame((Fragment2) frameRunnable.animationView) + 2) {
                Log.i("TMe", "--==--- timer end, play anim, endframe: " + Fragment2.getEndFrame((Fragment2) frameRunnable.animationView));
                ((Fragment2) frameRunnable.animationView).removeFrameListener(this);
                ((Fragment2) frameRunnable.animationView).playEndAnimation();
            }
        } else if (kind == 1) {
            Object animatedValue = valueAnimator.getAnimatedValue();
            // Non-Float values are ignored; 0.98 or more counts as reaching the end.
            if ((animatedValue instanceof Float) && ((Number) animatedValue).floatValue() >= 0.98f) {
                Fragment2 fragment = (Fragment2) this.target;
                Fragment2.notifyProgressEnd(fragment);
                AnimationInfo info = Fragment2.getAnimationInfo(fragment);
                if (info != null) {
                    int i = info.loopCount;
                    // Replay from the start while the configured loop count is not yet reached
                    if (i > 0 && i > Fragment2.getPlayCount(fragment)) {
                        // With loopCount 2 and play count 1 it replays once more and raises the
                        // count to 2, so the next end finishes.
                        Fragment2.incrementPlayCount(fragment);
                        fragment.restartPlayback();
                        fragment.setProgress(0.0f);
                        return;
                    }
                }
                fragment.removeFrameListener(this);
                if (Fragment2.getListener(fragment) != null) {
                    HashMap map = null;
                    // Extras are null when no animation info is available.
                    if (info != null) {
                        map = info.extras;
                    }
                    Fragment2.getListener(fragment).onPlayFinished(map);
                }
            }
        } else {
            DrawableCallback drawableCallback = (DrawableCallback) this.target;
            ProgressListener listener = drawableCallback.listener;
            // Without a listener, updates are dropped.
            if (listener != null) {
                listener.onProgress(drawableCallback.source.current());
            }
        }
    }
}
