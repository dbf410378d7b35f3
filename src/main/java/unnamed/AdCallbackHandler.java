/*
 * Forwards each ad callback to the ad view model of the screen that owns the ad, with
 * platform.value, the placement id and the request id. For type 6, target is a LauncherActivity
 * and events go out under SPLASH (or "splash"); for every other type, target is a MainActivity and
 * events go out under REWARD_VIDEO (or "reward_video"). Show, click, success and close go to
 * loadAdSimple with the matching AdListener event, failures go to logFailure, and request events
 * go to logRequest. Only onAdShow and onAdClose change screen state as well.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.bradelin.goledger.MainActivity;
import com.bradelin.goledger.launcher.LauncherActivity;

/**
 * The ad event handler: type 6 reports the launcher's splash ad and leads it on to the main
 * screen; any other type casts target to MainActivity and reports its reward-video ad. (The
 * decompiled class also carried library roles picked by type, kept in
 * AdCallbackHandlerLibraryInternals.java.)
 */
public final class AdCallbackHandler {
   /**
    * Set once in the constructor, and read by each callback to pick its branch; 6 is the only
    * value treated apart.
    */
   public final int type;
   /**
    * Must be a LauncherActivity when type is 6 and a MainActivity otherwise, or every callback
    * throws ClassCastException at its cast.
    */
   public Object target;

   public AdCallbackHandler(Object target, int index) {
      this.type = index;
      this.target = target;
   }

   public void onAdShow(AdPlatform platform, String placementId, String requestId) {
      switch (this.type) {
         case 6: {
            LauncherActivity launcher = (LauncherActivity) this.target;
            // Stores the showing platform on the launcher before the show is logged; among these
            // callbacks, only this one writes adPlatformType.
            launcher.adPlatformType = platform;
            launcher.getAdViewModel().loadAdSimple(AdSlot2.SPLASH, AdListener.SHOW, placementId, requestId, platform.value);
            break;
         }
         default: {
            ((MainActivity) this.target).getAdViewModel().loadAdSimple(AdSlot2.REWARD_VIDEO, AdListener.SHOW, placementId, requestId, platform.value);
            break;
         }
      }

   }

   public void onAdFail(AdPlatform platform, String placementId, String requestId, Integer errorCode, String errorMessage) {
      int type = this.type;
      // The null check on requestId runs before either branch, so a null id throws before anything
      // is logged; errorCode and errorMessage are passed on unchecked and may be null.
      Intrinsics.checkNotNullParameter(requestId, "requestId");
      switch (type) {
         case 6: {
            ((LauncherActivity) this.target).getAdViewModel().logFailure(AdSlot2.SPLASH, AdListener.FAIL, errorCode, errorMessage, placementId, requestId, platform.value);
            break;
         }
         default: {
            ((MainActivity) this.target).getAdViewModel().logFailure(AdSlot2.REWARD_VIDEO, AdListener.FAIL, errorCode, errorMessage, placementId, requestId, platform.value);
            break;
         }
      }

   }

   public void reportAdEvent(AdPlatform platform, String placementId, String requestId, String eventType, String source) {
      switch (this.type) {
         case 6: {
            ((LauncherActivity) this.target).getAdViewModel().logRequest(platform.value, placementId, eventType, source, "splash", requestId);
            break;
         }
         default: {
            ((MainActivity) this.target).getAdViewModel().logRequest(platform.value, placementId, eventType, source, "reward_video", requestId);
            break;
         }
      }

   }

   public void onAdClick(AdPlatform platform, String placementId, String requestId) {
      switch (this.type) {
         case 6: {
            ((LauncherActivity) this.target).getAdViewModel().loadAdSimple(AdSlot2.SPLASH, AdListener.CLICK, placementId, requestId, platform.value);
            break;
         }
         default: {
            ((MainActivity) this.target).getAdViewModel().loadAdSimple(AdSlot2.REWARD_VIDEO, AdListener.CLICK, placementId, requestId, platform.value);
            break;
         }
      }

   }

   public void onAdSuccess(AdPlatform platform, String placementId, String requestId) {
      switch (this.type) {
         case 6: {
            ((LauncherActivity) this.target).getAdViewModel().loadAdSimple(AdSlot2.SPLASH, AdListener.SUCCESS, placementId, requestId, platform.value);
            break;
         }
         default: {
            ((MainActivity) this.target).getAdViewModel().loadAdSimple(AdSlot2.REWARD_VIDEO, AdListener.SUCCESS, placementId, requestId, platform.value);
            break;
         }
      }

   }

   public void onAdClose(AdPlatform platform, String placementId, String requestId) {
      switch (this.type) {
         case 6: {
            LauncherActivity launcher = (LauncherActivity) this.target;
            launcher.getAdViewModel().loadAdSimple(AdSlot2.SPLASH, AdListener.CLOSE, placementId, requestId, platform.value);
            // For GDT and Baidu, navigation happens only on the second close callback
            if (platform == AdPlatform.GDT || platform == AdPlatform.BAIDU) {
               // This method sets isPendingNavigation but never clears it, so once it is true,
               // every later close from those platforms calls navigateToMain again.
               if (launcher.isPendingNavigation) {
                  launcher.navigateToMain();
               } else {
                  launcher.isPendingNavigation = true;
               }
            } else {
               // Any other platform leaves the splash screen on its first close.
               launcher.navigateToMain();
            }
            break;
         }
         default: {
            MainActivity main = (MainActivity) this.target;
            main.getAdViewModel().loadAdSimple(AdSlot2.REWARD_VIDEO, AdListener.CLOSE, placementId, requestId, platform.value);
            // Clearing adShowing before scheduleAd(true) lets the next auto ad see that no ad is
            // showing.
            main.getAdViewModel().adShowing = false;
            main.getAdViewModel().scheduleAd(true);
            break;
         }
      }

   }
}
