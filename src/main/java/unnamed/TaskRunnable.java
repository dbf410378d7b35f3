/*
 * Single Runnable that performs one of several posted actions, chosen by kind, using payload and
 * context as that action's two operands. The kinds cover resuming continuations on a dispatcher or
 * with a failure, and draining tasks from a limited dispatcher. Others set bitmaps or drawables on
 * widgets and image views, resolve a view's pivot, or decode a frame and then unpark a waiting
 * thread. The second constructor puts repeatCount into context and delayMs into payload.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.locks.LockSupport;

public final class TaskRunnable implements Runnable {
    public final Object context;
    public final int kind;
    public Object payload;

    public TaskRunnable(int kind, Object payload, Object context) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    public TaskRunnable(int kind, Object repeatCount, boolean isPalindromes, Object delayMs) {
        this.kind = kind;
        this.context = repeatCount;
        this.payload = delayMs;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kinds outside 0 to 8 land here; a null bitmap does nothing.
            default: {
                Bitmap temp = ((Bitmap) payload);
                if (temp != null) {
                    ImageLoadCallback callback = (ImageLoadCallback) context;
                    final Resources res = WidgetPanel.accessContext((WidgetPanel) callback.target).getResources();
                    BitmapDrawable bd = new BitmapDrawable(res, temp);
                    ((ImageWidget) WidgetPanel.accessOverlayWidget((WidgetPanel) callback.target)).setBackground(bd);
                }
                return;
            }
            case 1: {
                SuspendedCall cont = (SuspendedCall) payload;
                // Resumes the intercepted continuation with the Throwable from context as its
                // failure.
                CoroutineSupport.intercepted(cont).resumeWith(ResultSupport.failureOf((Throwable) context));
                return;
            }
            case 0: {
                ResumableContinuation cont = (ResumableContinuation) this.payload;
                cont.resumeOn((HandlerDispatcher) this.context);
                break;
            }
            case 2: {
                // Runs tasks back to back. After the 16th task, each further loop checks whether
                // the dispatcher wants to dispatch, and if so it re-dispatches this runnable and
                // returns. A task's exception goes to the exception handler and does not stop the
                // loop.
                int i = 0;
                LimitedTaskDispatcher limited;
                do {
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable e) {
                        CompositionDispatchers composable = CompositionDispatchers.INSTANCE;
                        CoroutineSupport.handleException(composable, e);
                    }
                    limited = (LimitedTaskDispatcher) context;
                    Runnable next = limited.nextTask();
                    // An empty queue ends the loop without re-dispatching.
                    if (next == null) {
                        return;
                    }
                    payload = next;
                    // After 16 tasks in a row, hand back to the dispatcher when it wants to dispatch.
                } while (++i < 16 || !limited.dispatcher.isDispatchNeeded(limited));
                limited.dispatcher.dispatch(limited, this);
                return;
            }
            case 3: {
                ResumableContinuation cont = (ResumableContinuation) payload;
                cont.resumeOn((ExecutorDispatcher) context);
                return;
            }
            case 4: {
                ImageLoadCallback callback = (ImageLoadCallback) context;
                final Resources res = ((BaseImageView) callback.target).hostContext.getResources();
                Bitmap result = ((Bitmap) payload);
                BitmapDrawable bd = new BitmapDrawable(res, result);
                ((BaseImageView) callback.target).applyDrawable(bd);
                return;
            }
            case 5: {
                View v = (View) payload;
                // Uses the current size, so before layout both are 0 and each pivot resolves
                // against 0.
                int parentW = v.getWidth();
                int parentH = v.getHeight();
                PivotSpec view = (PivotSpec) context;
                v.setPivotX(PivotMath.resolve(view.pivotX, parentW));
                v.setPivotY(PivotMath.resolve(view.pivotY, parentH));
                return;
            }
            case 6: {
                try {
                    // A loader that already failed skips decoding, but the finally block still
                    // unparks the thread.
                    if (((FrameLoader) context).loadError == null) {
                        FrameLoader loader = (FrameLoader) context;
                        BaseAnimatableFactory decoder = loader.decoder;
                        // The reader is created once from the source buffer rewound to 0; later
                        // runs reset it instead.
                        if (decoder == null) {
                            ByteBuffer buffer = (ByteBuffer) loader.source.buffer;
                            ((Buffer) buffer).position(0);
                            ByteSource source = new ByteSource(buffer);
                            ByteReader byteReader = new ByteReader();
                            byteReader.source = source;
                            loader.decoder = byteReader;
                        } else {
                            decoder.reset();
                        }
                        loader = (FrameLoader) context;
                        loader.deliver(loader.decode(loader.decoder));
                    }
                } catch (Exception e2) {
                    // A failure marks the loader LOAD_FAILED, so later runs skip decoding.
                    e2.printStackTrace();
                    ((FrameLoader) context).loadError = FrameLoader.LOAD_FAILED;
                } finally {
                    // Always unparks the thread in payload, so a thread waiting on this work
                    // resumes after success, failure or skip.
                    LockSupport.unpark((Thread) payload);
                }
                return;
            }
            case 7: {
                ((ImageWidget) WidgetPanel.accessImageWidget((WidgetPanel) ((AdCallbackHandler) context).owner)).setImageBitmap(((Bitmap) payload));
                return;
            }
            case 8: {
                BitmapDrawable drawable = (BitmapDrawable) payload;
                ((ImageWidget) WidgetPanel.accessBackgroundWidget((WidgetPanel) ((AdCallbackHandler) context).owner)).setBackground(drawable);
            }
        }
    }
}
