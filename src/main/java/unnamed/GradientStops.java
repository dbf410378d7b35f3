/*
 * Parallel arrays of stop positions and color ints. sampleColors resamples the colors at new
 * positions, interpolating between neighboring stops with Lottie's gamma evaluator.
 */
package unnamed;

import com.airbnb.lottie.utils.GammaEvaluator;
import java.util.Arrays;

public final class GradientStops {
    public final float[] positions;

    public final int[] colors;

    public GradientStops(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    public final GradientStops sampleColors(float[] samplePositions) {
        int length = samplePositions.length;
        int[] sampled = new int[length];
        for (int i = 0; i < length; i++) {
            float position = samplePositions[i];
            // Requires positions sorted ascending; an exact hit takes that stop's color.
            int found = Arrays.binarySearch(this.positions, position);
            if (found >= 0) {
                sampled[i] = this.colors[found];
            } else {
                int insertion = -(found + 1);
                if (insertion == 0) {
                    sampled[i] = this.colors[0];
                } else if (insertion == this.colors.length) {
                    sampled[i] = this.colors[this.colors.length - 1];
                } else {
                    int before = insertion - 1;
                    float beforePosition = this.positions[before];
                    // Between stops the fraction is linear in position: stops at 0 and 1 sampled
                    // at 0.25 give insertion point 1 and fraction 0.25.
                    sampled[i] = GammaEvaluator.evaluate((position - beforePosition) / (this.positions[insertion] - beforePosition), this.colors[before], this.colors[insertion]);
                }
            }
        }
        // The result keeps a reference to the caller's position array.
        return new GradientStops(samplePositions, sampled);
    }
}
