package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bradelin.goledger.MainActivity;
import com.bradelin.goledger.launcher.LauncherActivity;

import java.lang.reflect.Type;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * One class serves several roles picked by type: 0 holds a context, 4 a concurrent map, 10 a
 * thread pool, 6 the splash launcher; ad callbacks with any other type cast target to
 * MainActivity.
 */
public final class AdCallbackHandler implements ResponseAdapter, ResponseCallback, Marker {
   public final int type;
   public Object target;
   /**
    * Volatile so a published instance is seen fully built by other threads.
    */
   public static volatile AdCallbackHandler sInstance;

   public static AdCallbackHandler sFallbackInstance;

   public static final IndexedAction DEFAULT_ACTION = new IndexedAction(13);

   public AdCallbackHandler(Object target, int index) {
      this.type = index;
      this.target = target;
   }

   /**
    * Only index 4 gets a target here; every other index leaves target null until assigned.
    */
   public AdCallbackHandler(int index) {
      this.type = index;
      switch (index) {
         case 4:
            this.target = new ConcurrentHashMap<>(16);
            break;
         default:
            break;
      }
   }

   public AdCallbackHandler(Context context) {
      this.type = 0;
      this.target = new ContextHolder(context);
   }

   public AdCallbackHandler(WorkerThreadFactory threadFactory) {
      this.type = 10;
      // No core threads, unbounded maximum and a hand-off queue: each task runs at once on an idle
      // or new thread, and idle threads die after 60 seconds.
      this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
   }

   @Override
   public Type getResponseType() {
      // Only valid when target was set to a Type; any other target throws ClassCastException.
      return (Type)this.target;
   }

   @Override
   public void onResponse(ApiCall call, ApiResponse response) {
      NullChecks.checkNotNullParameter(call, "call");
      boolean success = response.raw.isSuccessful();
      ResumableContinuation continuation = (ResumableContinuation) this.target;
      if (success) {
         Object body = response.body;
         // A successful response with no body is reported as an error naming the service method,
         // read from the request's InvocationMethod tag.
         if (body == null) {
            HttpRequest request = call.request();
            Class method = InvocationMethod.class;
            Object md = method.cast(request.tags.get(method));
            // Throws if the request carries no InvocationMethod tag, so calls reaching here must
            // have been tagged.
            NullChecks.checkNotNull(md);
            InvocationMethod imd = (InvocationMethod) md;
            Class serviceClass = ServiceApi.class;
            StringBuilder sb = new StringBuilder("Response from ");
            sb.append(serviceClass.getName());
            sb.append(".").append(imd.method.getName());
            sb.append(" was null but response body type was declared as non-null");
            continuation.resumeWith(ResultFactory.createFailure(new NullBodyException(sb.toString())));
         } else {
            continuation.resumeWith(body);
         }
      } else {
         continuation.resumeWith(ResultFactory.createFailure(new HttpStatusException(response)));
      }
   }

   @Override
   public void onFailure(ApiCall call, Throwable error) {
      NullChecks.checkNotNullParameter(call, "call");
      ResultWrapper failure = ResultFactory.createFailure(error);
      ResumableContinuation continuation = (ResumableContinuation) this.target;
      continuation.resumeWith(failure);
   }

   @Override
   public Object adapt(CallHandle call) {
      CallContinuation continuation = new CallContinuation(call);
      AdLoadListener callback = new AdLoadListener(continuation, 2);
      call.addListener(callback);
      return continuation;
   }

   @Override
   public void onBitmapLoaded(Bitmap bitmap) {
      if (bitmap != null) {
         BaseImageView blurredBitmap = (BaseImageView) this.target;
         Bitmap blurred = ImageUtils.blur(BaseImageView.getBlurContext(blurredBitmap), bitmap, (int) BaseImageView.getBlurRadius(blurredBitmap));
         if (blurred != null) {
            // Blurring runs on the calling thread; the view update is posted so the result is
            // applied through ImageUtils.post.
            ImageUtils.post(new ImageUpdateTask(7, this, false, blurred));
         }

         // A background blur is made when the flag is on or a positive radius is set; with the
         // flag alone the radius falls back to 10.
         if (blurredBitmap.backgroundBlurEnabled || BaseImageView.getBackgroundBlurRadius(blurredBitmap) > 0.0F) {
            Bitmap backgroundBitmap = ImageUtils.blur(BaseImageView.getBackgroundBlurContext(blurredBitmap), bitmap, BaseImageView.getBackgroundBlurRadius(blurredBitmap) > 0.0F ? (int) BaseImageView.getBackgroundBlurRadius(blurredBitmap) : 10);
            if (backgroundBitmap != null) {
               BitmapDrawable bgDrawable = new BitmapDrawable(BaseImageView.getHostContext(blurredBitmap).getResources(), backgroundBitmap);
               ImageUtils.post(new ImageUpdateTask(8, this, false, bgDrawable));
            }
         }

      }
   }

   public void onAdShow(AdPlatform platform, String placementId, String requestId) {
      // Type 6 logs against the splash slot; every other type logs against the reward-video slot.
      switch (this.type) {
         case 6: {
            LauncherActivity launcher = (LauncherActivity) this.target;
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
      // requestId is checked before the switch, so a null fails even before logging.
      NullChecks.checkNotNullParameter(requestId, "requestId");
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
               if (launcher.isPendingNavigation) {
                  launcher.navigateToMain();
               } else {
                  launcher.isPendingNavigation = true;
               }
            } else {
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
