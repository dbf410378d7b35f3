/*
 * Restart lambda that re-runs one of three composables, each taking a single NodeFactory, when
 * Compose recomposes its scope. kind picks the target: 0 runs LangSwitcherDialog, 1 runs
 * NewDayBudgetDescription, and any other value runs ContentSection.Content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LangSwitcherDialogUpdater implements Function2 {
    public final int kind;
    public final NodeFactory content;
    public final int changed;

    public LangSwitcherDialogUpdater(int changed, int kind, NodeFactory content) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Both arguments are cast before the switch, so a first argument that is not a Composer
        // throws ClassCastException in every branch.
        switch (i) {
            case 0:
                num.intValue();
                // Bit 0 is ORed into the saved changed flags to force the restarted call; the
                // incoming Integer is read but ignored.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LangSwitcherKt.LangSwitcherDialog(this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ActionSectionKt.NewDayBudgetDescription(this.content, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContentSection.Content(this.content, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
