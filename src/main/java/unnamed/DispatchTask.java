/*
 * Holds one deferred frame-range update for a Lottie drawable: the constructor stores the
 * drawable, a string argument and a selector, and run passes the string to the frame setter that
 * the selector picks.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class DispatchTask implements Task2 {
    public final int type;
    public final LottieDrawable target;
    public final String value;

    public DispatchTask(LottieDrawable target, String value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Selector 0 sets the minimum frame and 1 sets the maximum; any other value, including a
        // negative one, sets both from the one string.
        switch (type) {
            case 0:
                target.setMinFrame(value);
                return;
            case 1:
                target.setMaxFrame(value);
                return;
            default:
                target.setMinAndMaxFrame(value);
                return;
        }
    }
}
