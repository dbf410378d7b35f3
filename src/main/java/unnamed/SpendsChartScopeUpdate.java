/*
 * Holds the seven values of one SpendsChart call as final fields, so invoke can make the same call
 * again with nothing but a Composer. The Composer arrives as the first argument; the second, the
 * runtime's change value, is never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

/**
 * Restart lambda: when its recompose scope runs again, it calls SpendsChart with the captured
 * arguments.
 */
public final class SpendsChartScopeUpdate implements Function2 {
    public final Modifier modifier;
    public final List spends;
    public final Transaction selected;
    public final int before;
    public final int after;
    public final PaddingValues padding;
    /**
     * Change bits of the call whose arguments were captured, reused on every rerun.
     */
    public final int changedFlags;

    public SpendsChartScopeUpdate(Modifier modifier, List spends, Transaction selected, int before, int after, PaddingValues padding, int changedFlags) {
        this.modifier = modifier;
        this.spends = spends;
        this.selected = selected;
        this.before = before;
        this.after = after;
        this.padding = padding;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The lowest bit is ORed into the stored bits before updateChangedFlags adjusts them.
        // Because changedValue is ignored, every rerun passes the same flags and the same captured
        // arguments.
        SpendsChartKt.SpendsChart(modifier, spends, selected, before, after, padding, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
