/*
 * Contract for a crash handler that can be switched off and that reports whether it handled a
 * crash on a given thread.
 */
package unnamed;

public interface CrashHandler2 {
    boolean isEnabled();

    boolean onCrash(Throwable th, Thread thread);
}
