/*
 * Finds and caches which keyframe of an animation covers a given progress value. The int passed to
 * the constructor picks the entry type: 1 treats the list as Keyframe2 entries read through start
 * and end values, and any other value treats it as Keyframe entries read through start and end
 * progress. Methods written for the other type then fail at their casts. isActiveAt and
 * updateKeyframe move the cached keyframe and report whether the value may change, while
 * isCachedProgress and isInRange let callers skip repeated work for the same keyframe and
 * progress.
 */
package unnamed;

import java.util.List;

public final class KeyframeTrack implements Track, NumericControl {
    /**
     * Starting as null and -1 makes the first cache check miss and record the pair.
     */
    public Object lastKeyframe;
    public float lastProgress;
    public final List keyframes;
    public Object currentKeyframe;

    @Override
    public final boolean isActive() {
        return false;
    }

    /**
     * Inside the current keyframe's [start, end) range, the keyframe stays and a hold keyframe
     * reports false; outside it a new search runs and true is returned. E.g. with current range
     * [0.2, 0.5), 0.3 keeps it and 0.6 triggers a search.
     */
    @Override
    public final boolean isActiveAt(float f) {
        Keyframe2 keyframe2 = (Keyframe2) this.currentKeyframe;
        if (f >= keyframe2.getStartValue() && f < keyframe2.getEndValue()) {
            return !((Keyframe2) this.currentKeyframe).isHold();
        }
        this.currentKeyframe = findKeyframe(f);
        return true;
    }

    /**
     * The list must be non-empty, since a keyframe is looked up here at progress 0.
     */
    public KeyframeTrack(List list, int i) {
        switch (i) {
            case 1:
                this.lastKeyframe = null;
                this.lastProgress = -1.0f;
                this.keyframes = list;
                this.currentKeyframe = findKeyframe(0.0f);
                return;
            default:
                this.lastKeyframe = null;
                this.lastProgress = -1.0f;
                this.keyframes = list;
                this.currentKeyframe = findFloatKeyframe(0.0f);
                return;
        }
    }

    /**
     * Checks the entry from elementFromEnd(list, 1) first, then scans from index size-2 down to 1
     * skipping the current keyframe, and falls back to index 0 for a value below every range; with
     * fewer than three entries the loop does not run.
     */
    public Keyframe findFloatKeyframe(float f) {
        List list = this.keyframes;
        Keyframe keyframe = (Keyframe) RecomposeHelper.elementFromEnd(list, 1);
        if (f >= keyframe.getStartProgress()) {
            return keyframe;
        }
        for (int size = list.size() - 2; size >= 1; size--) {
            Keyframe keyframe2 = (Keyframe) list.get(size);
            if (((Keyframe) this.currentKeyframe) != keyframe2 && f >= keyframe2.getStartProgress() && f < keyframe2.getEndProgress()) {
                return keyframe2;
            }
        }
        return (Keyframe) list.get(0);
    }

    @Override
    public final boolean isCachedProgress(float f) {
        // Returns true only when both the keyframe and the progress match the previous call;
        // otherwise it records them and returns false, so two calls with 0.3 give false then true.
        if (this.lastKeyframe == this.currentKeyframe && this.lastProgress == f) {
            return true;
        }
        this.lastKeyframe = this.currentKeyframe;
        this.lastProgress = f;
        return false;
    }

    @Override
    public final Keyframe getCurrentKeyframe() {
        return (Keyframe) this.currentKeyframe;
    }

    @Override
    public final boolean isInRange(float f) {
        // Uses the same two fields as isCachedProgress, so a call to either one affects the next
        // call to the other.
        if (this.lastKeyframe == this.currentKeyframe && this.lastProgress == f) {
            return true;
        }
        this.lastKeyframe = this.currentKeyframe;
        this.lastProgress = f;
        return false;
    }

    @Override
    public final boolean updateKeyframe(float f) {
        Keyframe keyframe = (Keyframe) this.currentKeyframe;
        // Same rule as isActiveAt, but on Keyframe progress bounds.
        if (f >= keyframe.getStartProgress() && f < keyframe.getEndProgress()) {
            return !((Keyframe) this.currentKeyframe).isHold();
        }
        this.currentKeyframe = findFloatKeyframe(f);
        return true;
    }

    public Keyframe2 findKeyframe(float f) {
        List list = this.keyframes;
        Keyframe2 keyframe2 = (Keyframe2) RecomposeHelper.elementFromEnd(list, 1);
        if (f >= keyframe2.getStartValue()) {
            return keyframe2;
        }
        // Same search order as findFloatKeyframe, reading start and end values instead.
        for (int size = list.size() - 2; size > 0; size--) {
            Keyframe2 keyframe22 = (Keyframe2) list.get(size);
            if (((Keyframe2) this.currentKeyframe) != keyframe22 && f >= keyframe22.getStartValue() && f < keyframe22.getEndValue()) {
                return keyframe22;
            }
        }
        return (Keyframe2) list.get(0);
    }

    @Override
    public final float getStartValue() {
        // The bounds come from the first entry and from the entry elementFromEnd returns, and the
        // cast must match the constructor's mode.
        return ((Keyframe2) this.keyframes.get(0)).getStartValue();
    }

    @Override
    public final float getStartDelayProgress() {
        return ((Keyframe) this.keyframes.get(0)).getStartProgress();
    }

    @Override
    public final float getEndValue() {
        return ((Keyframe2) RecomposeHelper.elementFromEnd(this.keyframes, 1)).getEndValue();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final float getEndProgress() {
        return ((Keyframe) RecomposeHelper.elementFromEnd(this.keyframes, 1)).getEndProgress();
    }

    @Override
    public final Keyframe2 getActiveKeyframe() {
        return (Keyframe2) this.currentKeyframe;
    }
}
