package unnamed;

import android.app.Activity;

public interface ActivityAdLoader {
   /**
    * Results come back through listener, not a return value; onFailure runs when no ad could be
    * shown, so the caller can try the next platform. The loader holds its own unit id.
    */
   void load(Activity activity, String requestId, AdCallbackAdapter listener, NodeFactory onFailure);
}
