/*
 * Result callback whose behavior is chosen by kind. Kind 0 handles a Throwable by showing the
 * view's fallback image and passing the error to its failure listener. Any other kind installs the
 * result as the view's composition.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;

/**
 * Forwards load results to a weakly held LottieAnimationView.
 */
public final class LottieResultListener2 implements ResultCallback {
    public final WeakReference<LottieAnimationView> viewRef;
    public final int kind;

    public LottieResultListener2(LottieAnimationView lottie,int kind) {
        this.kind = kind;
        // Both branches store the same weak reference, so kind only matters in onResult.
        switch (kind) {
            default: {
                viewRef = new WeakReference<LottieAnimationView>(lottie);
                return;
            }
            case 1: {
                viewRef = new WeakReference<LottieAnimationView>(lottie);
            }
        }
    }

    @Override
    public final void onResult(Object object) {
        switch (kind) {
            default: {
                CompositionData composition = (CompositionData) object;
                LottieAnimationView view = (LottieAnimationView) viewRef.get();
                // If the view has been collected, the result is dropped.
                if (view == null) {
                    return;
                } else {
                    view.setComposition(composition);
                    return;
                }
            }
            case 0: {
                Throwable throwable = (Throwable) object;
                LottieAnimationView view = (LottieAnimationView) viewRef.get();
                if (view == null) {
                    return;
                } else {
                    int fallbackResId = view.fallbackResource;
                    // Zero means no fallback resource is set, so the current image stays.
                    if (fallbackResId != 0) {
                        view.setImageResource(fallbackResId);
                    }

                    ResultCallback fallbackResultListener = view.failureListener;
                    // When the view has no listener, the class-wide default listener receives the
                    // error.
                    if (fallbackResultListener == null) {
                        fallbackResultListener = LottieAnimationView.DEFAULT_FAILURE_LISTENER;
                    }

                    fallbackResultListener.onResult(throwable);
                    return;
                }
            }
        }
    }
}
