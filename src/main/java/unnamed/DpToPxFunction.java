/*
 * Converts a fixed dp size to whole pixels with the captured Density: variants 0–3 use 10 dp and
 * every other variant uses 30 dp.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class DpToPxFunction implements Callback {
    public final int variant;
    public final Density $this_run;

    public DpToPxFunction(Density density, int i) {
        this.variant = i;
        this.$this_run = density;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        // The argument must be an Integer or the cast throws ClassCastException, but its value
        // plays no part; the result depends on variant and density alone.
        int i = this.variant;
        ((Integer) obj).intValue();
        // The int cast truncates toward zero. At density 2.625, 10 dp gives 26.25 → 26 px and 30
        // dp gives 78.75 → 78 px.
        switch (i) {
            case 0:
                float dp0 = (float) 10;
                return Integer.valueOf((int) (dp0 * this.$this_run.getDensity()));
            case 1:
                float dp1 = (float) 10;
                return Integer.valueOf((int) (dp1 * this.$this_run.getDensity()));
            case 2:
                float dp2 = (float) 10;
                return Integer.valueOf((int) (dp2 * this.$this_run.getDensity()));
            case 3:
                float dp3 = (float) 10;
                return Integer.valueOf((int) (dp3 * this.$this_run.getDensity()));
            case 4:
                float dp4 = (float) 30;
                return Integer.valueOf((int) (dp4 * this.$this_run.getDensity()));
            case 5:
                float dp5 = (float) 30;
                return Integer.valueOf((int) (dp5 * this.$this_run.getDensity()));
            case 6:
                float dp6 = (float) 30;
                return Integer.valueOf((int) (dp6 * this.$this_run.getDensity()));
            // Any variant outside 0–6, negative ones included, lands here and gets 30 dp.
            default:
                float dp7 = (float) 30;
                return Integer.valueOf((int) (dp7 * this.$this_run.getDensity()));
        }
    }
}
