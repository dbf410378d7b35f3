/*
 * Serves one of several roles per instance, and each role reads target as a different object. One
 * is a coroutine bridge for HTTP calls that resumes a continuation with the body or a failure.
 * Another is an adapter that wraps a call in a continuation and attaches a listener. A third is a
 * blur listener that posts a foreground image and a background drawable. The constructors can also
 * make a context holder, a concurrent map or a thread pool. Methods cast target without checking
 * its type, so each one has to run on an instance whose target matches its role.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.lang.reflect.Type;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The library roles the decompiled AdCallbackHandler carried besides the ad handler (a Retrofit
 * suspend-call adapter and callback, an image blur listener, a context holder, a concurrent map
 * and a thread pool), kept as they were; the classes they use are nowhere in the tree, so this
 * file stays out of the build. Their callers (JsonCodec, AppStartupTask, TaskRunnable,
 * AnimatedBitmapDrawable, DismissProgressDialog) are to be pointed at the real classes.
 */
public final class AdCallbackHandlerLibraryInternals implements ResponseAdapter, ResponseCallback, Marker {
   /**
    * Set by each constructor: the given index, 0 for the context constructor and 10 for the
    * thread-pool one. No method here reads it.
    */
   public final int type;
   public Object target;
   /**
    * Volatile so a published instance is seen fully built by other threads.
    */
   public static volatile AdCallbackHandlerLibraryInternals sInstance;

   public static AdCallbackHandlerLibraryInternals sFallbackInstance;

   public static final IndexedAction DEFAULT_ACTION = new IndexedAction(13);

   /**
    * Only index 4 gets a target here; every other index leaves target null until assigned.
    */
   public AdCallbackHandlerLibraryInternals(int index) {
      this.type = index;
      switch (index) {
         case 4:
            // 16 is only the starting capacity, not a limit on entries.
            this.target = new ConcurrentHashMap<>(16);
            break;
         default:
            break;
      }
   }

   public AdCallbackHandlerLibraryInternals(Context context) {
      this.type = 0;
      this.target = new ContextHolder(context);
   }

   public AdCallbackHandlerLibraryInternals(WorkerThreadFactory threadFactory) {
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
      // The raw status alone decides success; an empty body under a success status is handled
      // separately below.
      boolean success = response.raw.isSuccessful();
      ResumableContinuation continuation = (ResumableContinuation) this.target;
      if (success) {
         Object body = response.body;
         // A successful response with no body is reported as an error naming the service method,
         // read from the request's InvocationMethod tag.
         if (body == null) {
            HttpRequest request = call.request();
            Class method = InvocationMethod.class;
            // Class.cast returns null when the tag is missing and throws if the tag has another
            // type.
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
            // The class named is always ServiceApi, whatever interface declared the method.
            // Example: "Response from <ServiceApi's full name>.getUser was null but response body
            // type was declared as non-null".
            continuation.resumeWith(ResultFactory.createFailure(new NullBodyException(sb.toString())));
         } else {
            continuation.resumeWith(body);
         }
      } else {
         // A non-successful status resumes the coroutine with an HttpStatusException holding the
         // whole response, and the body is not read.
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
      // The listener registered below holds this same continuation, which is returned without
      // waiting for the call.
      CallContinuation continuation = new CallContinuation(call);
      AdLoadListener callback = new AdLoadListener(continuation, 2);
      call.addListener(callback);
      return continuation;
   }

   @Override
   public void onBitmapLoaded(Bitmap bitmap) {
      if (bitmap != null) {
         BaseImageView blurredBitmap = (BaseImageView) this.target;
         // The foreground radius is truncated to an int, so 4.6 blurs with 4. Unlike the
         // background blur, a radius of 0 gets no fallback here.
         Bitmap blurred = ImageUtils.blur(BaseImageView.getBlurContext(blurredBitmap), bitmap, (int) BaseImageView.getBlurRadius(blurredBitmap));
         if (blurred != null) {
            // Blurring runs on the calling thread; the view update is posted so the result is
            // applied through ImageUtils.post.
            ImageUtils.post(new ImageUpdateTask(7, this, false, blurred));
         }

         // A background blur is made when the flag is on or a positive radius is set; with the
         // flag alone the radius falls back to 10.
         if (blurredBitmap.backgroundBlurEnabled || BaseImageView.getBackgroundBlurRadius(blurredBitmap) > 0.0F) {
            // Example: with the flag on and radius 0 the background blurs with 10; with the flag
            // off and radius 3.2 it blurs with 3.
            Bitmap backgroundBitmap = ImageUtils.blur(BaseImageView.getBackgroundBlurContext(blurredBitmap), bitmap, BaseImageView.getBackgroundBlurRadius(blurredBitmap) > 0.0F ? (int) BaseImageView.getBackgroundBlurRadius(blurredBitmap) : 10);
            if (backgroundBitmap != null) {
               // The drawable is created with the host context's resources, so it scales for that
               // display's density.
               BitmapDrawable bgDrawable = new BitmapDrawable(BaseImageView.getHostContext(blurredBitmap).getResources(), backgroundBitmap);
               ImageUtils.post(new ImageUpdateTask(8, this, false, bgDrawable));
            }
         }

      }
   }

}
