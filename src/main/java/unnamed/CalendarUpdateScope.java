/*
 * Recomposition restart block for DonutChart. Compose calls invoke with a Composer and flags when
 * the chart's scope has to run again, and invoke replays DonutChart with the modifier, items and
 * padding captured from the first call.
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
 * Restart lambda of DonutChart (kind 4): calls it again with the captured arguments.
 */
public final class CalendarUpdateScope implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final PaddingValues paddingValues;
    /**
     * The change flags of the original call, reused on every restart.
     */
    public final int changed;
    public final int kind;

    public CalendarUpdateScope(Modifier modifier, List items, PaddingValues paddingValues, int changed, int kind) {
        this.modifier = modifier;
        this.items = items;
        this.paddingValues = paddingValues;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 forces the restarted call to recompose instead of skipping.
        DonutChartKt.DonutChart(this.modifier, this.items, this.paddingValues, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Restart blocks produce nothing, so Unit fills Function2's Object result.
        return Unit.INSTANCE;
    }
}
