/*
 * Each method reads the shared target field through the cast its role expects. HTTP results either
 * settle a CompletableResult future in mode 2 or resume a coroutine continuation in other modes.
 * adapt enqueues an asynchronous call and returns a future at once, and convert wraps a delegate
 * converter's output in Optional. loadComposition passes a network stream through an optional
 * cache file into a JSON or zip parser, then promotes the file on success. deviceId falls back to
 * stored preferences, and onBitmapLoaded blurs images and posts view updates.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;


import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipInputStream;

/**
 * The library roles the decompiled AdCallbackAdapter carried besides the interstitial handler (a
 * connection pool holder, Retrofit response adapters and callbacks, an Optional converter, a Lottie
 * network loader, an image blur listener, a device id lookup), kept as they were; the classes they
 * use are nowhere in the tree, so this file stays out of the build. Their callers (SdkHolder,
 * ImageUpdateTask, DiskCacheHelper, ...) are to be pointed at the real classes.
 *
 * Formerly: one adapter for several callback roles. Mode decides what target holds, so each
 * method must only run on an instance built with the matching mode and target.
 */
public final class AdCallbackAdapterLibraryInternals implements ImageLoadListener, ResultHandler2, ResponseAdapter, ValueConverter {
   /**
    * Fixed at construction; each switch below reads it to choose how target is cast.
    */
   public final int mode;
   /**
    * Untyped and public, so nothing prevents assigning an object that the current mode's casts
    * will reject.
    */
   public Object target;


   public AdCallbackAdapterLibraryInternals(int mode) {
      this.mode = mode;
      // Mode 9 owns a fresh LinkedHashSet and mode 14 leaves target null. Every other mode gets a
      // new ConnectionPoolCore.
      switch (mode) {
         case 9:
            this.target = new LinkedHashSet();
            return;
         case 14:
            return;
         default:
            Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "timeUnit");
            // Each instance in a default mode gets its own pool rather than sharing one.
            ConnectionPoolCore pool = new ConnectionPoolCore(TaskScheduler.DEFAULT);
            this.target = pool;
      }
   }


   /**
    * This constructor always uses mode 0 and does not keep options.
    */
   public AdCallbackAdapterLibraryInternals(DiskCacheHelper cache, FetchOptions options) {
      this.mode = 0;
      // Only loadComposition casts target to DiskCacheHelper, so this is the constructor to use
      // before calling it.
      this.target = cache;
   }

   @Override
   public Type responseType() {
      // The cast is unchecked: a target that is not a Type throws ClassCastException here.
      return (Type) target;
   }

   @Override
   public void onResponse(HttpCall call, MethodResult response) {
      // Mode 2 settles a CompletableResult future. Any other mode resumes a
      // CancellableContinuation with the raw response, whatever its status.
      switch (mode) {
         case 2: {
            // Success follows the raw response's status check, not whether a body is present.
            boolean successful = response.raw.isSuccessful();
            // Completing the future releases every caller waiting on it. CompletableFuture ignores
            // a second completion, so only the first outcome counts.
            CompletableFuture future = (CompletableResult)this.target;
            // A non-successful status completes exceptionally with MethodError carrying the
            // response, so the body is delivered only on success.
            if (successful) {
               future.complete(response.body);
            } else {
               future.completeExceptionally(new MethodError(response));
            }
            break;
         }
         default: {
            Intrinsics.checkNotNullParameter(call, "call");
            ((CancellableContinuation)this.target).resumeWith(response);
            break;
         }
      }
   }

   @Override
   public Object adapt(AsyncCall call) {
      // The future is handed to the enqueued callback and returned right away.
      CompletableResult result = new CompletableResult(call);
      // The call is enqueued, not executed, so this method returns before any response arrives.
      call.enqueue(new DiskCacheHelper(result, 4));
      return result;
   }

   @Override
   public Object convert(Object value) {
      // This cast comes first, so a value that is not a ResponsePayload throws before the delegate
      // converter sees it.
      ResponsePayload payload = (ResponsePayload)value;
      Object converted = ((ValueConverter) this.target).convert(payload);
      // A null conversion becomes Optional.empty() rather than null.
      Object result = Optional.ofNullable(converted);
      return result;
   }

   @Override
   public void onFailure(HttpCall call, Throwable throwable) {
      // Mirrors onResponse: mode 2 fails the future, and other modes resume the continuation with
      // a failure result.
      switch (mode) {
         case 2: {
            ((CompletableResult)this.target).completeExceptionally(throwable);
            break;
         }
         default: {
            Intrinsics.checkNotNullParameter(call, "call");
            // createFailure wraps the throwable so that resumeWith makes the suspended call throw
            // it when it resumes.
            Object failure = ResultKt.createFailure(throwable);
            ((CancellableContinuation)this.target).resumeWith(failure);
            break;
         }
      }
   }

   /**
    * Parses a composition from a network stream as zip or JSON. With a cache key, the stream is
    * first written to a cache file and parsed from that file.
    */
   public Result2 loadComposition(Context context, String url, InputStream inputStream, String contentType, String cacheKey) {
      // The surrounding try only serves to rethrow. No exception is turned into a failed Result2
      // by this method.
      try {
         // A missing content type is treated as JSON.
         if (contentType == null) {
            contentType = "application/json";
         }

         // The checks use contains, so a type with parameters, such as "application/zip;
         // charset=binary", still counts as zip.
         boolean isZip = contentType.contains("application/zip");
         DiskCacheHelper cache = (DiskCacheHelper)this.target;
         FileExtension extension;
         Result2 result;
         // Zip is chosen for any zip content type or a .lottie path. The query string is cut off
         // first, so "a.lottie?v=2" counts as zip.
         if (!isZip && !contentType.contains("application/x-zip") && !contentType.contains("application/x-zip-compressed") && !url.split("\\?")[0].endsWith(".lottie")) {
            LogSink sink = Logger.sink;
            extension = FileExtension.JSON;
            if (cacheKey != null) {
               File cachedFile = cache.saveToCache(url, inputStream, extension);
               // On the cached path, the parser reads the saved file and receives the url, whereas
               // the uncached path passes null.
               result = CompositionFactory.fromJsonStream(new FileInputStream(cachedFile.getAbsolutePath()), url);
            } else {
               // Without a cache key, the parser reads the live stream directly and gets null in
               // place of the url.
               result = CompositionFactory.fromJsonStream(inputStream, null);
            }
         } else {
            LogSink sink = Logger.sink;
            extension = FileExtension.ZIP;
            if (cacheKey != null) {
               File cachedFile = cache.saveToCache(url, inputStream, extension);
               // The zip is read from the cached file, not from inputStream.
               ZipInputStream zipStream = new ZipInputStream(new FileInputStream(cachedFile));

               // The zip stream is closed even if parsing throws. Runtime exceptions from close
               // propagate, while checked ones are dropped.
               try {
                  result = CompositionFactory.fromZipStream(context, zipStream, url);
               } finally {
                  StreamHandler handler = StreamUtils.handler;
                  try {
                     zipStream.close();
                  } catch (RuntimeException e) {
                     throw e;
                  } catch (Exception ignored) {
                     // checked errors while closing are ignored
                  }
               }
            } else {
               // Uncached zip input is wrapped directly. Closing the ZipInputStream also closes
               // inputStream, because a filter stream closes the stream it wraps.
               ZipInputStream zipStream = new ZipInputStream(inputStream);

               try {
                  result = CompositionFactory.fromZipStream(context, zipStream, null);
               } finally {
                  StreamHandler handler = StreamUtils.handler;
                  try {
                     zipStream.close();
                  } catch (RuntimeException e) {
                     throw e;
                  } catch (Exception ignored) {
                     // checked errors while closing are ignored
                  }
               }
            }
         }

         // Only a successful parse promotes the cache file by renaming it without ".temp". A
         // failed rename is logged, not thrown.
         if (cacheKey != null && result.value != null) {
            String fileName = DiskCacheHelper.buildCacheFileName(url, extension, true);
            File tempFile = new File(cache.getNetworkCacheDir(), fileName);
            // Example: a temporary file ending in "x.json.temp" is renamed to one ending in
            // "x.json".
            String finalPath = tempFile.getAbsolutePath().replace(".temp", "");
            File finalFile = new File(finalPath);
            // renameTo reports failure by returning false instead of throwing, which is why the
            // result is checked below.
            boolean success = tempFile.renameTo(finalFile);
            finalFile.toString();
            if (!success) {
               Logger.warning("Unable to rename cache file " + tempFile.getAbsolutePath() + " to " + finalFile.getAbsolutePath()
                       + ".");
            }
         }

         // A failed parse still returns its Result2, and this method leaves its cache file under
         // the temporary name.
         return result;
      } catch (Throwable thrown) {
         // Any throwable, including checked I/O errors, is rethrown unchanged and unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   public String deviceId() {
      // The provider must be a DeviceInfoSource, or this cast throws.
      String id = ((DeviceInfoSource) SdkHolder.sdkConfig.provider).getDeviceId();
      // An empty SDK id or "0" falls back to the stored "device_id" preference, which itself
      // defaults to "0".
      if (!TextUtils.isEmpty(id) && !"0".equals(id)) {
         return id;
      }
      // Example: if the SDK returns "0" and no preference is stored, this returns "0".
      return ((SharedPreferences)this.target).getString("device_id", "0");
   }



   @Override
   public void onBitmapLoaded(Bitmap bitmap) {
      // Null bitmaps are ignored in every mode. Results reach the view through DensityUtil.post.
      switch (this.mode) {
         // Mode 1 expects a DataHandler target that carries the blur flag, radius and context.
         case 1:
            if (bitmap != null) {
               DataHandler data = (DataHandler)this.target;
               // With blur on, only a non-null blurred bitmap is posted, so a failed blur shows
               // nothing. Without blur, the original bitmap is posted.
               if (data.blurEnabled) {
                  // The float radius is truncated, so 7.9 blurs with 7.
                  Bitmap blurred = DensityUtil.blur(data.context, bitmap, (int)data.blurRadius);
                  if (blurred != null) {
                     DensityUtil.post(new ImageUpdateTask(this, blurred, 0));
                  }
               } else {
                  DensityUtil.post(new ImageUpdateTask(this, bitmap, 1));
               }
            }
            return;
         case 11:
            if (bitmap != null) {
               // Mode 11 posts the bitmap without blurring it, inside a task of kind 4.
               DensityUtil.post(new TaskRunnable(4, this, false, bitmap));
            }
            return;
         default:
            if (bitmap != null) {
               BaseImageView view = (BaseImageView)this.target;
               // A blur radius of zero or less falls back to 10.
               Bitmap blurred = DensityUtil.blur(BaseImageView.contextOf(view), bitmap, BaseImageView.blurRadiusOf(view) > 0.0F ? (int)BaseImageView.blurRadiusOf(view) : 10);
               // Unlike mode 1, the blurred result is posted here without a null check.
               DensityUtil.post(new TaskRunnable(9, this, false, blurred));
            }
            return;
      }
   }





   @Override
   public String toString() {
      // Mode 10 prints the target string wrapped in angle brackets. Other modes use the default
      // Object text.
      if (this.mode != 10) {
         return super.toString();
      } else {
         StringBuilder builder = new StringBuilder("<");
         // In mode 10, a target that is not a String throws ClassCastException.
         return StringHelper.appendSuffix('>', (String)this.target, builder);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable leaves unchanged. The
      // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
      throw (T) thrown;
   }
}
