/*
 * Acts as an uncaught-exception handler. It throttles repeated crashes and asks an optional filter
 * whether to process a crash. It then notifies listeners and a reporter, and finally forwards the
 * crash to extra handlers and the previous default handler. Each stage catches its own failures,
 * so an error in one stage does not stop the forwarding at the end.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static CrashHandler instance;
    public Thread.UncaughtExceptionHandler defaultHandler;
    public long lastCrashTime;
    /**
     * Extra handlers are called before the default one; because this is a HashSet, their order is
     * unspecified.
     */
    public HashSet<Thread.UncaughtExceptionHandler> handlers;
    public CrashReporter reporter;

    /**
     * Each handler runs inside its own try block, so one failing handler does not stop the rest;
     * the default handler is called last.
     */
    public final void dispatchToHandlers(Thread thread, Throwable exception) {
        try {
            for (Thread.UncaughtExceptionHandler handler : this.handlers) {
                try {
                    handler.uncaughtException(thread, exception);
                } catch (Throwable ignored) {
                }
            }
            this.defaultHandler.uncaughtException(thread, exception);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        // Crashes within 20 seconds of the last one are ignored
        if (SystemClock.uptimeMillis() - this.lastCrashTime < 20000L) {
            // A throttled crash is dropped entirely and reaches neither the extra handlers nor the
            // default handler.
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // The timestamp is updated before filtering, so a filtered-out crash still starts a
            // new 20-second window.
            this.lastCrashTime = SystemClock.uptimeMillis();
            CrashFilter filter = (CrashFilter) CrashSdk.config.crashFilter;
            boolean shouldHandle = true;
            if (filter != null) {
                try {
                    // A filter that throws is treated as allowing the crash.
                    if (!filter.shouldHandle(exception, thread)) {
                        shouldHandle = false;
                    }
                } catch (Throwable ignored) {
                }
            }
            if (shouldHandle) {
                // CrashNotifier.report runs once per entry in the listener list; each call is
                // guarded, so a failure does not skip later entries.
                for (Object listener : (CopyOnWriteArrayList) CrashSdk.config.listeners) {
                    try {
                        CrashNotifier.report(exception);
                    } catch (Throwable th) {
                        Context context = CrashSdk.context;
                    }
                }
                CrashReporter crashReporter = this.reporter;
                if (crashReporter != null) {
                    // Receives the wall-clock time captured on entry, not the uptime value used
                    // for throttling.
                    crashReporter.report(currentTimeMillis, thread, exception);
                    Log.i("crash_dispatcher", "end dispose " + exception);
                }
            }
        } catch (Throwable th2) {
            try {
                Context context2 = CrashSdk.context;
            } finally {
                // If any step above throws, the crash is still forwarded here before returning.
                dispatchToHandlers(thread, exception);
            }
            return;
        }
        dispatchToHandlers(thread, exception);
    }
}
