/*
 * Listener with two behaviours chosen by kind. Kind 0 sets the received composition on the view.
 * Any other kind treats the value as a failure: it shows the view's fallback image resource when
 * one is set, then passes the error on.
 */
package unnamed;

public final class LottieResultListener implements ValueListener {
    public final int kind;
    public final AnimationView view;

    public LottieResultListener(AnimationView animationView, int i2) {
        this.kind = i2;
        this.view = animationView;
    }

    @Override
    public final void onValue(Object obj) {
        int i2 = this.kind;
        AnimationView animationView = this.view;
        switch (i2) {
            case 0:
                ConverterContext converterContext = (ConverterContext) obj;
                animationView.setComposition(converterContext);
                return;
            default:
                Throwable th = (Throwable) obj;
                // A resource id of 0 means none is set, so the current image stays.
                if (AnimationView.getResId(animationView) != 0) {
                    animationView.setImageResource(AnimationView.getResId(animationView));
                }
                // Without a custom error listener the default failure listener gets the error
                (AnimationView.getErrorListener(animationView) == null ? AnimationView.getDefaultFailureListener() : AnimationView.getErrorListener(animationView)).onValue(th);
                return;
        }
    }
}
