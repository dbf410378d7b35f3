/*
 * A plain holder for one animation's settings, with a toString for debugging.
 */
package unnamed;

import java.util.HashMap;

import org.json.JSONObject;

public final class AnimationModel {
    public HashMap keyFramesMap;
    public long duration;
    public int playCount;
    public String playDirection;
    public long delay;
    public AnimationOrigin transformOrigin;
    public String timingFunction;
    public JSONObject extras;

    /**
     * Prints every field except extras, in declaration order. Only transformOrigin and
     * timingFunction are wrapped in single quotes; the timing function and the closing "'}" are
     * handed to StringBuilderUtils.concat to build the result.
     */
    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder();
        str.append("AnimationModel{mKeyFramesMap=").append(this.keyFramesMap);
        str.append(", mDuration=").append(this.duration);
        str.append(", mPlayCount=").append(this.playCount);
        str.append(", mPlayDirection=").append(this.playDirection);
        str.append(", mDelay=").append(this.delay);
        str.append(", mTransformOrigin='").append(this.transformOrigin);
        str.append("', mTimingFunction='");
        return StringBuilderUtils.concat(str, this.timingFunction, "'}");
    }
}
