package unnamed;

import android.app.Activity;

public interface ActivityAdLoader {
   /**
    * Results come back through listener, not a return value.
    */
   void load(Activity activity, String slotId, AdLoadListener listener, AdConfig config);
}
