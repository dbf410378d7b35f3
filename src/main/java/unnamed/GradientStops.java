package unnamed;

import com.airbnb.lottie.utils.GammaEvaluator;
import java.util.Arrays;

public final class GradientStops {
    public final float[] positions;

    public final int[] colors;

    public GradientStops(float[] fArr, int[] iArr) {
        this.positions = fArr;
        this.colors = iArr;
    }

    /**
     * Positions must be sorted ascending for binarySearch. An exact hit copies the stored color,
     * and a point before the first stop takes the first color. For example, with stops 0, 0.5 and
     * 1, sampling 0.25 blends the first two colors at fraction 0.5.
     */
    public final GradientStops sampleColors(float[] fArr) {
        int length = fArr.length;
        int[] iArr = new int[length];
        for (int i = 0; i < length; i++) {
            float f = fArr[i];
            float[] fArr2 = this.positions;
            int iBinarySearch = Arrays.binarySearch(fArr2, f);
            int[] iArr2 = this.colors;
            if (iBinarySearch >= 0) {
                iArr[i] = iArr2[iBinarySearch];
            } else {
                // binarySearch encodes a miss as -(insertion + 1), so -2 means insertion index 1.
                int i2 = -(iBinarySearch + 1);
                if (i2 == 0) {
                    iArr[i] = iArr2[0];
                } else if (i2 == iArr2.length) {
                    iArr[i] = iArr2[iArr2.length - 1];
                } else {
                    int i3 = i2 - 1;
                    float f2 = fArr2[i3];
                    iArr[i] = GammaEvaluator.evaluate((f - f2) / (fArr2[i2] - f2), iArr2[i3], iArr2[i2]);
                }
            }
        }
        return new GradientStops(fArr, iArr);
    }
}
