/*
 * Thread factory whose threads share one group and a per-factory name prefix. The static poolCount
 * numbers factories and each factory's threadCount numbers its threads, both starting from 1. The
 * first factory built names its threads ending in -1-thread-1, -1-thread-2 and so on, while a
 * second factory starts again at -2-thread-1.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolCount = new AtomicInteger(1);
    public final AtomicInteger threadCount;
    public final ThreadGroup group;
    public final String namePrefix;

    public LottieThreadFactory() {
        this.threadCount = new AtomicInteger(1);
        SecurityManager securityManager = System.getSecurityManager();
        // The group comes from the security manager when one is installed, otherwise from the
        // thread constructing the factory.
        this.group = securityManager == null ? Thread.currentThread().getThreadGroup() : securityManager.getThreadGroup();
        this.namePrefix = "lottie-" + poolCount.getAndIncrement() + "-thread-";
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable runnable) {
        String str = this.namePrefix + this.threadCount.getAndIncrement();
        // A stack size of 0 leaves the size to the platform default.
        Thread thread = new Thread(this.group, runnable, str, 0L);
        // Threads are non-daemon, so live ones keep the JVM running, and they get priority 10, the
        // Java maximum.
        thread.setDaemon(false);
        thread.setPriority(10);
        return thread;
    }
}
