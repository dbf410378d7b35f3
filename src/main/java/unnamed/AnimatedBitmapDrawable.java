/*
 * Shows an animation whose frames a FrameLoader produces, drawing the current `frame` bitmap
 * through `scaleMatrix`. The loader is built with this drawable as its listener. Start, stop and
 * visibility changes post DecodeTask and PauseTask objects to the loader's handler and start or
 * stop the loader. setBounds picks a power-of-two sample size, schedules a resize in the loader
 * and reallocates the frame bitmap. Weakly held callbacks let every view that shares this drawable
 * be invalidated along with its own callback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class AnimatedBitmapDrawable extends Drawable implements FrameListener, Animatable {
    public final boolean autoDecode;
    public final FrameLoader decoder;
    public Bitmap frame;
    public final FrameRunnable frameRunnable;
    public final Paint paint;
    /**
     * Clears no paint flags and sets flags 3, which is Paint.ANTI_ALIAS_FLAG |
     * Paint.FILTER_BITMAP_FLAG, so scaled frames are drawn smoothed.
     */
    public final PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, 3);
    public final Matrix scaleMatrix = new Matrix();
    /**
     * Holds WeakReferences to Drawable.Callback objects, filled in setVisible, so a registered
     * view is not kept alive by this drawable.
     */
    public final HashSet callbacks;
    public final HashSet refs = new HashSet();
    /**
     * Bound to the main looper, so its messages are handled on the UI thread.
     */
    public final MessageHandler frameHandler = new MessageHandler(this, Looper.getMainLooper());

    public AnimatedBitmapDrawable(AdCallbackHandler adCallbackHandler) {
        this.autoDecode = true;
        this.callbacks = new HashSet();
        FrameRunnable frameRunnable = new FrameRunnable(this, 3);
        this.frameRunnable = frameRunnable;
        Paint paint = new Paint();
        this.paint = paint;
        paint.setAntiAlias(true);
        // The loader receives this drawable as its listener.
        this.decoder = new FrameLoader(adCallbackHandler, this);
    }

    /**
     * Queues a DecodeTask in mode 0 on the loader's handler and then starts the loader; when
     * autoDecode is false it starts only if it is not already running.
     */
    public final void startDecode() {
        FrameLoader loader = this.decoder;
        loader.getClass();
        loader.handler.post(new DecodeTask(loader, this, 0));
        if (this.autoDecode) {
            loader.start();
        } else if (!loader.isRunning()) {
            loader.start();
        }
    }

    /**
     * Queues a DecodeTask in mode 1 and then stops the loader, or, when autoDecode is false, posts
     * PauseTask mode 1 instead of stopping.
     */
    public final void stopDecode() {
        FrameLoader loader = this.decoder;
        loader.getClass();
        loader.handler.post(new DecodeTask(loader, this, 1));
        if (this.autoDecode) {
            loader.stop();
        } else {
            loader.handler.post(new PauseTask(loader, 1));
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Bitmap bitmap = this.frame;
        // With no frame yet, or a recycled one, nothing is drawn.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        canvas.setDrawFilter(this.drawFilter);
        canvas.drawBitmap(this.frame, this.scaleMatrix, this.paint);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        // Any exception while reading the loader's bounds is reported as a size of 0.
        try {
            return this.decoder.getBounds().height();
        } catch (Exception unused) {
            return 0;
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicWidth() {
        try {
            return this.decoder.getBounds().width();
        } catch (Exception unused) {
            return 0;
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override // android.graphics.drawable.Drawable
    public final void invalidateSelf() {
        super.invalidateSelf();
        // Iterates over a copy so that a callback changing `callbacks` cannot cause a
        // ConcurrentModificationException.
        Iterator it = new HashSet(this.callbacks).iterator();
        while (it.hasNext()) {
            Drawable.Callback callback = (Drawable.Callback) ((WeakReference) it.next()).get();
            // Skips cleared references and this drawable's own callback, which
            // super.invalidateSelf has already notified.
            if (callback != null && callback != super.getCallback()) {
                callback.invalidateDrawable(this);
            }
        }
    }

    @Override // android.graphics.drawable.Animatable
    public final boolean isRunning() {
        return this.decoder.isRunning();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setBounds(int i, int i2, int i3, int i4) {
        int sampleSize;
        super.setBounds(i, i2, i3, i4);
        int width = getBounds().width();
        int height = getBounds().height();
        FrameLoader loader = this.decoder;
        loader.getClass();
        boolean z = false;
        // A zero width or height keeps sample size 1 and avoids the divisions below.
        if (width == 0 || height == 0) {
            sampleSize = 1;
        } else {
            // largest power of two that still fits the frame into the bounds
            int minRatio = Math.min(loader.getBounds().width() / width, loader.getBounds().height() / height);
            // Doubles while the next power of two still fits the ratio: a frame of 800x600 in
            // bounds of 200x200 gives ratios 4 and 3, so min 3; 1 becomes 2, 4 exceeds 3, and the
            // sample size is 2.
            int i5 = 1;
            while (true) {
                int i6 = i5 * 2;
                if (i6 > minRatio) {
                    break;
                } else {
                    i5 = i6;
                }
            }
            sampleSize = i5;
        }
        // Only a changed size drops the pending render task and posts a SizeChangeTask that
        // carries the new size and whether the loader was running.
        if (sampleSize != loader.sampleSize) {
            boolean running = loader.isRunning();
            Handler handler = loader.handler;
            handler.removeCallbacks(loader.renderTask);
            handler.post(new SizeChangeTask(loader, sampleSize, running));
            z = true;
        }
        // Scales the down-sampled frame back up to the bounds, e.g. 200 * 2 / 800 = 0.5 for the
        // example above, using loader.sampleSize as it stands when this line runs.
        this.scaleMatrix.setScale(getBounds().width() * 1.0f * loader.sampleSize / loader.getBounds().width(), getBounds().height() * 1.0f * loader.sampleSize / loader.getBounds().height());
        if (z) {
            this.frame = Bitmap.createBitmap(loader.getBounds().width() / loader.sampleSize, loader.getBounds().height() / loader.sampleSize, Bitmap.Config.ARGB_4444);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean setVisible(boolean z, boolean z2) {
        // Drops cleared references, invalidates every other live callback, and registers the
        // current callback if it is not yet in the set.
        ArrayList arrayList = new ArrayList();
        boolean z3 = false;
        Drawable.Callback callback = super.getCallback();
        HashSet hashSet = this.callbacks;
        Iterator it = new HashSet(hashSet).iterator();
        while (it.hasNext()) {
            WeakReference weakReference = (WeakReference) it.next();
            Drawable.Callback callback2 = (Drawable.Callback) weakReference.get();
            if (callback2 == null) {
                arrayList.add(weakReference);
            } else if (callback2 == callback) {
                z3 = true;
            } else {
                callback2.invalidateDrawable(this);
            }
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            hashSet.remove((WeakReference) it2.next());
        }
        if (!z3) {
            hashSet.add(new WeakReference(callback));
        }
        // Visibility drives decoding: becoming visible starts a loader that is not running, and
        // becoming hidden stops one that is.
        if (this.autoDecode) {
            FrameLoader loader = this.decoder;
            if (z) {
                if (!loader.isRunning()) {
                    startDecode();
                }
            } else if (loader.isRunning()) {
                stopDecode();
            }
        }
        return super.setVisible(z, z2);
    }

    @Override // android.graphics.drawable.Animatable
    public final void start() {
        // Restarts from a stopped loader: stops it if running, queues PauseTask mode 4, then runs
        // startDecode.
        FrameLoader loader = this.decoder;
        if (loader.isRunning()) {
            loader.stop();
        }
        loader.handler.post(new PauseTask(loader, 4));
        startDecode();
    }

    @Override // android.graphics.drawable.Animatable
    public final void stop() {
        stopDecode();
    }
}
