/*
 * Runs groups of tasks at fixed offsets from a start time on a background handler thread, and
 * installs a printer on the main looper. Tasks are bucketed by delay in a sorted SparseArray.
 * Message 0 restarts from the first bucket. Each message 2 runs the next bucket and schedules the
 * one after it. Message 1 cancels pending runs and executes the bucket stored under
 * Integer.MAX_VALUE.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Printer;
import android.util.SparseArray;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class DelayedTaskDispatcher implements Handler.Callback {
    public static DelayedTaskDispatcher instance = null;
    public boolean hasHookedLogging = false;
    /**
     * Printer that was on the main looper before installation, or null when none was set or it was
     * already loggingPrinter.
     */
    public static Printer originalPrinter = null;
    public static final LooperLogPrinter loggingPrinter = new LooperLogPrinter();
    public boolean isIdleScheduled = false;
    /**
     * Base time on the uptime clock that sendEmptyMessageAtTime uses; each bucket key is added to
     * it to get the bucket's run time.
     */
    public long startTime = 0;
    public int dispatchIndex = 0;
    public final Handler handler = new Handler(DateUtils.getHandlerThread().getLooper(), this);
    /**
     * Maps a delay in milliseconds to its tasks. SparseArray keeps keys sorted ascending, so index
     * order equals time order, and Integer.MAX_VALUE, when present, is always last.
     */
    public final SparseArray<List<Runnable>> delayedTasks = new SparseArray<>();
    public final LinkedList<Printer> printers = new LinkedList<>();
    public final LinkedList<Printer> secondaryPrinters = new LinkedList<>();

    public DelayedTaskDispatcher() {
        Printer printer;
        if (hasHookedLogging) {
            return;
        }
        hasHookedLogging = true;
        try {
            // Reads the main looper's current printer by reflection so it can be kept; if this
            // fails, the previous printer is treated as absent.
            Field declaredField = Class.forName("android.os.Looper").getDeclaredField("mLogging");
            declaredField.setAccessible(true);
            printer = (Printer) declaredField.get(Looper.getMainLooper());
        } catch (Exception e) {
            Context context = CrashSdk.context;
            printer = null;
        }
        originalPrinter = printer;
        LooperLogPrinter logPrinter = loggingPrinter;
        // Keeps loggingPrinter from being remembered as the original, which would make it refer to
        // itself.
        if (printer == logPrinter) {
            originalPrinter = null;
        }
        Looper.getMainLooper().setMessageLogging(logPrinter);
    }

    public static DelayedTaskDispatcher getInstance() {
        if (instance == null) {
            synchronized (DelayedTaskDispatcher.class) {
                if (instance == null) {
                    instance = new DelayedTaskDispatcher();
                }
            }
        }
        return instance;
    }

    public static void runTasks(List<Runnable> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        try {
            Iterator<Runnable> it = list.iterator();
            while (it.hasNext()) {
                // An exception from one task ends the loop, so later tasks in the same bucket are
                // skipped.
                it.next().run();
            }
        } catch (Exception e) {
            Context context = CrashSdk.context;
        }
    }

    /**
     * Adds the runnable count times, first at delay and then every interval after that. Example:
     * delay 100, count 3 and interval 50 put it in buckets 100, 150 and 200. A negative delay or a
     * count of 0 adds nothing.
     */
    public final void scheduleTask(long delay, Runnable runnable, int count, long interval) {
        if (delay < 0) {
            return;
        }
        long time = delay;
        for (int index = 0; index < count; index++) {
            SparseArray<List<Runnable>> sparseArray = this.delayedTasks;
            int key = (int) time;
            List<Runnable> list = sparseArray.get(key);
            if (list == null) {
                // The second lookup under the lock keeps two threads from creating separate lists
                // for the same key.
                synchronized (this.delayedTasks) {
                    list = this.delayedTasks.get(key);
                    if (list == null) {
                        list = new LinkedList<>();
                        this.delayedTasks.put(key, list);
                    }
                }
            }
            list.add(runnable);
            time += interval;
        }
    }

    public final synchronized void dispatchLog(String str, LinkedList<Printer> linkedList) {
        if (linkedList != null && !linkedList.isEmpty()) {
            try {
                Iterator<Printer> it = linkedList.iterator();
                while (it.hasNext()) {
                    it.next().println(str);
                }
            } catch (Exception e) {
                Context context = CrashSdk.context;
            }
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        Handler handler = this.handler;
        int what;
        try {
            // While a restart message is queued, any message handled now is dropped, so the
            // restart begins from index 0.
            if (handler.hasMessages(0)) {
                return true;
            }
            what = msg.what;
        } catch (Throwable ignored) {
            return true;
        }
        SparseArray<List<Runnable>> sparseArray = this.delayedTasks;
        try {
            if (what != 0) {
                if (what == 1) {
                    handler.removeMessages(2);
                    // Only the last key can be Integer.MAX_VALUE, so checking the final index is
                    // enough.
                    if (sparseArray.size() != 0 && sparseArray.keyAt(sparseArray.size() - 1) == Integer.MAX_VALUE) {
                        runTasks(sparseArray.get(Integer.MAX_VALUE));
                    }
                    return true;
                }
                if (what == 2) {
                    runTasks(sparseArray.valueAt(this.dispatchIndex));
                    this.dispatchIndex++;
                }
            } else {
                // Example with keys 0, 100 and MAX_VALUE: message 0 runs bucket 0 and schedules
                // message 2 at startTime + 100. That message runs bucket 100 and schedules
                // nothing, because the MAX_VALUE bucket waits for message 1.
                this.dispatchIndex = 0;
                if (sparseArray.size() != 0 && sparseArray.keyAt(0) == 0) {
                    runTasks(sparseArray.valueAt(0));
                    this.dispatchIndex++;
                }
            }
            // Once past the last bucket, the chain ends with nothing more scheduled.
            if (this.dispatchIndex >= sparseArray.size()) {
                return true;
            }
            long keyTime = sparseArray.keyAt(this.dispatchIndex);
            if (keyTime != 2147483647L) {
                handler.sendEmptyMessageAtTime(2, this.startTime + keyTime);
            }
        } catch (Throwable ignored) {
        }
        return true;
    }
}
