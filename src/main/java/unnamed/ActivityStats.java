/*
 * A plain mutable record with no logic. Every field is public and unsynchronized, so whoever
 * writes to it has to do so from one thread or under its own lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What ActivityTracker records: the last activity in each lifecycle step and when, the activities
 * still created (names and times in parallel lists), the destroyed ones, and whether the app is in
 * the foreground.
 */
public final class ActivityStats {
    public String lastCreated;
    public long lastCreatedTime;
    public String lastStarted;
    public long lastStartedTime;
    public String lastResumed;
    public long lastResumedTime;
    public String lastPaused;
    public long lastPausedTime;
    public String lastStopped;
    public long lastStoppedTime;
    public final List<String> createdNames = new ArrayList<>();
    /**
     * This list is kept index-aligned with createdNames, so any add or remove has to touch both
     * lists at the same index.
     */
    public final List<Long> createdTimes = new ArrayList<>();
    public final List<String> destroyedNames = new ArrayList<>();
    public final List<Long> destroyedTimes = new ArrayList<>();
    public int resumedCount;
    public boolean inForeground;
}
