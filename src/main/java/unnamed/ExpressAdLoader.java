package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public interface ExpressAdLoader {
    /**
     * Implementations receive the target FrameLayout, the request id, the callback handler and the
     * action that runs when no ad could be shown.
     */
    void loadAd(Context context, FrameLayout frameLayout, String str, AdCallbackHandler adCallbackHandler, NodeFactory onFailure);
}
