/*
 * Forwards interstitial ad events to the ad view model of the MainActivity held in target. Click,
 * show and success go to loadAdSimple with the matching AdListener value. Failures go to
 * logFailure with the code and message, and reports go to logRequest tagged "interstitial". Every
 * handler casts target when it is called, so a target of any other type throws ClassCastException.
 * Closing an ad also clears adShowing and then calls scheduleAd(true).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.bradelin.goledger.MainActivity;

/**
 * The interstitial ad handler: its events go to MainActivity's ad view model, so target must be a
 * MainActivity. (The decompiled class also carried library roles picked by mode, kept in
 * AdCallbackAdapterLibraryInternals.java.)
 */
public final class AdCallbackAdapter {
   public final int mode;
   /**
    * Not final, and each handler reads it at call time, so replacing it redirects later events.
    */
   public Object target;

   public AdCallbackAdapter(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   /**
    * Interstitial callbacks forward to the ad view model, so target must be a MainActivity.
    */
   public void onInterstitialClick(AdPlatform platform, String placement, String requestId) {
      int flags = MainActivity.$stable;
      ((MainActivity) this.target).getAdViewModel().loadAdSimple(AdSlot2.INTERSTITIAL, AdListener.CLICK, placement, requestId, platform.value);
   }

   public void onInterstitialClose(AdPlatform platform, String placement, String requestId) {
      int flags = MainActivity.$stable;
      MainActivity activity = (MainActivity) this.target;
      activity.getAdViewModel().loadAdSimple(AdSlot2.INTERSTITIAL, AdListener.CLOSE, placement, requestId, platform.value);
      // The order is fixed: the close event is recorded first, then adShowing is cleared, and only
      // then is the next ad scheduled.
      activity.getAdViewModel().adShowing = false;
      activity.getAdViewModel().scheduleAd(true);
   }

   public void onInterstitialShow(AdPlatform platform, String placement, String requestId) {
      int flags = MainActivity.$stable;
      ((MainActivity) this.target).getAdViewModel().loadAdSimple(AdSlot2.INTERSTITIAL, AdListener.SHOW, placement, requestId, platform.value);
   }

   /**
    * The arguments are reordered for logRequest: platform value, placement, value, detail, the
    * "interstitial" tag, then requestId last.
    */
   public void onInterstitialReport(AdPlatform platform, String placement, String requestId, String value, String detail) {
      int flags = MainActivity.$stable;
      ((MainActivity) this.target).getAdViewModel().logRequest(platform.value, placement, value, detail, "interstitial", requestId);
   }

   public void onInterstitialFail(AdPlatform platform, String placement, String requestId, Integer code, String message) {
      // Of all the handlers, only this one checks requestId, and a null fails before logFailure
      // runs.
      Intrinsics.checkNotNullParameter(requestId, "requestId");
      int flags = MainActivity.$stable;
      ((MainActivity) this.target).getAdViewModel().logFailure(AdSlot2.INTERSTITIAL, AdListener.FAIL, code, message, placement, requestId, platform.value);
   }

   public void onInterstitialSuccess(AdPlatform platform, String placement, String requestId) {
      int flags = MainActivity.$stable;
      ((MainActivity) this.target).getAdViewModel().loadAdSimple(AdSlot2.INTERSTITIAL, AdListener.SUCCESS, placement, requestId, platform.value);
   }
}
