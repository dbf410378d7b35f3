/*
 * One loading attempt per call; onFailure lets loaders for several ad networks be chained.
 */
package unnamed;

import android.app.Activity;

/**
 * Loads and shows a reward-video ad for an activity. Events go to the handler; onFailure runs when
 * no ad could be shown, so the caller can try the next platform.
 */
public interface ExtraAdLoader {
    void load(Activity activity, String requestId, AdCallbackHandler handler, NodeFactory onFailure);
}
