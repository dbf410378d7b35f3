/*
 * Re-invokes the SpendsScreen composable with its captured arguments, taking the Composer from the
 * first argument. The second argument is not read, and lD.a is returned. Both variants take the
 * same path.
 */
package unnamed;

import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bradelin.goledger.data.AppViewModel;
import com.bradelin.goledger.data.SpendsViewModel;

public final class SpendsScreenLambda implements Jg {
    public final int variant;
    public final boolean $updatePageData;
    public final ActivityResultRegistryOwner $context;
    public final AppViewModel $appViewModel;
    public final SpendsViewModel $spendsViewModel;
    public final Eg $updatePage;
    /**
     * Change flags from the original call; the value 1 is OR'd in before they are passed on.
     */
    public final int $$changed;
    /**
     * Passed on to SpendsScreen unchanged on every invocation.
     */
    public final int $$default;

    /**
     * Argument order differs from field order: variant comes last.
     */
    public SpendsScreenLambda(boolean z, ActivityResultRegistryOwner activityResultRegistryOwner, AppViewModel appViewModel, SpendsViewModel spendsViewModel, Eg function0, int i, int i2, int i3) {
        this.variant = i3;
        this.$updatePageData = z;
        this.$context = activityResultRegistryOwner;
        this.$appViewModel = appViewModel;
        this.$spendsViewModel = spendsViewModel;
        this.$updatePage = function0;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // updateChangedFlags on $$changed | 1 sets the lowest bit before the flags reach
                // SpendsScreen.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SpendsScreenKt.SpendsScreen(this.$updatePageData, this.$context, this.$appViewModel, this.$spendsViewModel, this.$updatePage, composer, updateChangedFlags, this.$$default);
                return lD.a;
            }
            // Identical to case 0; any variant other than 0 lands here.
            default: {
                Composer composer = (Composer) obj;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SpendsScreenKt.SpendsScreen(this.$updatePageData, this.$context, this.$appViewModel, this.$spendsViewModel, this.$updatePage, composer, updateChangedFlags, this.$$default);
                return lD.a;
            }
        }
    }
}
