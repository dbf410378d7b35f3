/*
 * When run, logs, makes the holder's animation view visible, starts playback, then reports the
 * view and the stored delay to Fragment2.onPlayStarted.
 */
package unnamed;

import android.util.Log;
import android.view.View;

public final class LottiePlayRunnable implements Runnable {
    public final LottieHolder holder;
    /**
     * Only forwarded to onPlayStarted; this class never waits on it.
     */
    public final long delayMillis;

    public LottiePlayRunnable(LottieHolder holder, long delayMillis) {
        this.holder = holder;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        Log.i("TMe", "--==-- lottie real start play");
        LottieHolder holder = this.holder;
        // The view must be shown before playback starts.
        holder.animationView.setVisibility(View.VISIBLE);
        holder.animationView.playAnimation();
        Fragment2.onPlayStarted(holder.animationView, delayMillis);
    }
}
