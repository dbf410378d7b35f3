/*
 * Watches an animation's frames and acts once when it nears a trigger frame. On each update it
 * checks whether the host's frame is within one before to one after the trigger; for trigger 30
 * that means frames 29, 30 or 31. At the first match it removes itself, starts the host's timer
 * unless either timer bound is negative, and then calls finishTimerPoint.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.util.Log;

public final class FrameTimerListener implements ValueAnimator.AnimatorUpdateListener {
    public final int $timerEnd;
    public final int $timerStart;
    public final int $triggerFrame;
    public final Fragment2 host;

    public FrameTimerListener(Fragment2 fragment, int triggerFrame, int timerStart, int timerEnd) {
        this.host = fragment;
        this.$triggerFrame = triggerFrame;
        this.$timerStart = timerStart;
        this.$timerEnd = timerEnd;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Fragment2 fragment = this.host;
        if (fragment.getFrame() >= this.$triggerFrame - 1 && fragment.getFrame() < this.$triggerFrame + 2) {
            Log.i("TMe", "--==--- enter timer point, frame: " + fragment.getFrame());
            // Removing the listener first keeps later updates inside the window from firing again.
            fragment.removeFrameListener(this);
            if (this.$timerStart < 0 || this.$timerEnd < 0) {
                Log.i("TMe", "--==--- enter timer callback, NOT start timer");
            } else {
                Log.i("TMe", "--==--- enter timer callback, start timer");
                Fragment2.startTimer(fragment);
            }
            fragment.finishTimerPoint();
        }
    }
}
