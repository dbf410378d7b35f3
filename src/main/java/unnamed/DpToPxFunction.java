package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

/**
 * Returns a fixed distance converted to whole pixels; the integer argument is unboxed but its
 * value ignored.
 */
public final class DpToPxFunction implements Callback {
    public final int variant;
    public final Density $this_run;

    public DpToPxFunction(Density density, int i) {
        this.variant = i;
        this.$this_run = density;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        int i = this.variant;
        ((Integer) obj).intValue();
        // Variants 0 to 3 convert 10 dp; 4 and above use 30 dp. The cast truncates, so 10 dp at
        // density 2.625 gives 26.25 px, returned as 26.
        switch (i) {
            case 0:
                float dp0 = Dp.constructor_impl(10);
                return Integer.valueOf((int) this.$this_run.toPx_0680j_4(dp0));
            case 1:
                float dp1 = Dp.constructor_impl(10);
                return Integer.valueOf((int) this.$this_run.toPx_0680j_4(dp1));
            case 2:
                float dp2 = Dp.constructor_impl(10);
                return Integer.valueOf((int) this.$this_run.toPx_0680j_4(dp2));
            case 3:
                float dp3 = Dp.constructor_impl(10);
                return Integer.valueOf((int) this.$this_run.toPx_0680j_4(dp3));
            case 4:
                float dp4 = Dp.constructor_impl(30);
                return Integer.valueOf((int) this.$this_run.toPx_0680j_4(dp4));
            case 5:
                float dp5 = Dp.constructor_impl(30);
                return Integer.valueOf((int) this.$this_run.toPx_0680j_4(dp5));
            case 6:
                float dp6 = Dp.constructor_impl(30);
                return Integer.valueOf((int) this.$this_run.toPx_0680j_4(dp6));
            default:
                float dp7 = Dp.constructor_impl(30);
                return Integer.valueOf((int) this.$this_run.toPx_0680j_4(dp7));
        }
    }
}
