/*
 * Reads an animated number: its keyframe, progress, current value, and whether it is active
 * overall or at a given value.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;

public interface NumericControl {
    Keyframe getTrack();

    float getProgress();

    boolean isActive();

    boolean isInRange(float value);

    boolean isActiveAt(float value);

    float getCurrentValue();
}
