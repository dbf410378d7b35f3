/*
 * Recompose callback that calls one of seven composables again, chosen by index, with the composer
 * and the stored change flags. The Integer argument is unboxed or class-checked and otherwise
 * ignored, and every branch returns Unit.a.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TryWidgetDialogUpdate implements Function2 {
    /**
     * Flags captured at construction; each call passes them with the lowest bit set through
     * updateChangedFlags.
     */
    public final int $$changed;
    /**
     * 0 to 5 pick a specific target, and every other value, including negatives, calls
     * TryWidgetDialog.
     */
    public final int index;

    public TryWidgetDialogUpdate(int i, int i2) {
        this.index = i2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        Composer composer = (Composer) obj;
        // A null Integer throws in every branch, from intValue or, in case 3, from getClass.
        Integer integer = (Integer) obj2;
        switch (index) {
            case 0:
                integer.intValue();
                BuildersKt.a(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.a;
            case 1:
                integer.intValue();
                ResultKt.a(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.a;
            case 2:
                integer.intValue();
                ScreenContentKt.Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.a;
            case 3:
                integer.getClass();
                ComposeHelper.Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.a;
            case 4:
                integer.intValue();
                BoxScopeContent.Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.a;
            case 5:
                integer.intValue();
                PanelContentKt.Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.a;
            default:
                integer.intValue();
                TryWidgetKt.TryWidgetDialog(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.a;
        }
    }
}
