/*
 * Runnable that packs a custom message into a custom Java crash record, lets the shared crash
 * assembler complete it, and hands any non-empty JSON result to a sender on a new thread. Any
 * throwable in this path, including an assembler that was never set, is caught and ignored, so
 * running the task never fails its caller.
 */
package unnamed;

import java.util.UUID;

import org.json.JSONObject;

public final class CrashReportTask
implements Comparable, Runnable {
    public final String message;

    public CrashReportTask(String message) {
        this.message = message;
        UUID.randomUUID().toString();
        String.valueOf(System.nanoTime());
    }

    /**
     * Every pair compares as equal, so in an ordered queue no task takes precedence over another.
     * An argument of another type throws ClassCastException.
     */
    @Override
    public final int compareTo(Object t) {
        ((CrashReportTask)t).getClass();
        return 0;
    }

    @Override
    public final void run() {
        try {
            CrashData data = new CrashData();
            data.put("data", this.message);
            data.put("userdefine", 1);
            if (CrashContext.assembler == null) throw new IllegalArgumentException("CrashContextAssembly not init");
            CrashData collected = CrashContext.assembler.collect(CrashCategory.CUSTOM_JAVA, data);
            CrashReporter reporter = CrashReporter.getInstance();
            JSONObject json = collected.json;
            reporter.getClass();
            if (json == null) return;
            if (json.length() == 0) return;
            ReportSender sender = new ReportSender(json, 6);
            new com.bytedance.sdk.component.ms.gg.fu(sender, "hreadExecutor").start();
            return;
        }
        catch (Throwable throwable) {
            // reporting failures are ignored
        }
    }
}
