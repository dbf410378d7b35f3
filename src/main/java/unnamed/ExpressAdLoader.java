package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public interface ExpressAdLoader {
    /**
     * Implementations receive the target FrameLayout, a string, the callback handler and the
     * AdOptions.
     */
    void loadAd(Context context, FrameLayout frameLayout, String str, AdCallbackHandler adCallbackHandler, AdOptions adOptions);
}
