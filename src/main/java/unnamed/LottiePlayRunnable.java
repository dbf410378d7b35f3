package unnamed;

import android.util.Log;

public final class LottiePlayRunnable implements Runnable {
    public final LottieHolder holder;
    public final long delayMillis;

    public LottiePlayRunnable(LottieHolder holder, long delayMillis) {
        this.holder = holder;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        Log.i("TMe", "--==-- lottie real start play");
        LottieHolder holder = this.holder;
        // 0 is View.VISIBLE. The view must be shown before playback starts.
        holder.animationView.setVisibility(0);
        holder.animationView.playAnimation();
        Fragment2.onPlayStarted(holder.animationView, delayMillis);
    }
}
