/*
 * Passes every event to the superclass first. Only the five video playback events are then
 * re-dispatched through dispatchEvent; other names stop after the superclass call.
 */
package unnamed;

import android.content.Context;

public abstract class VideoEventHandler extends EventBridgeView {
   public VideoEventHandler(Context context) {
      super(context);
   }

   @Override
   public void onEvent(String event, String data) {
      super.onEvent(event, data);
      // A null event throws NullPointerException here, after the superclass has already handled
      // it.
      switch (event) {
         case "onVideoProgress":
         case "onVideoFinish":
         case "onVideoPlay":
         case "onVideoResume":
         case "onVideoPause":
            this.dispatchEvent(event, data);
            return;
         default:
            return;
      }
   }
}
