/*
 * Restart callback for a Compose section title: when invoked with a Composer, it calls the
 * activity's sectionTitle again with the stored resource id and the saved change flags, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bradelin.goledger.about.AboutActivity;

public final class AboutContentLambda2 implements Function2 {
    public final AboutActivity activity;
    public final int resId;
    public final int changedFlags;

    public AboutContentLambda2(AboutActivity activity, int resId, int changedFlags) {
        this.activity = activity;
        this.resId = resId;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        int initialIndex = AboutActivity.$stable;
        // Bit 0 is ORed into the saved flags before updateChangedFlags adjusts them for the
        // repeated call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        this.activity.sectionTitle(resId, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
