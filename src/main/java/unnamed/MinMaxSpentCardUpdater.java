/*
 * Stores one MinMaxSpentCard call's arguments so the Compose runtime can replay that call on
 * recomposition; invoke takes the composer and re-issues the same call with the stored modifier,
 * flag, spends, settings and change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

/**
 * Restart lambda: when its recompose scope runs again, it calls MinMaxSpentCard with the captured
 * arguments.
 */
public final class MinMaxSpentCardUpdater implements Function2 {
    public final Modifier modifier;
    public final boolean min;
    public final List<Transaction> spends;
    public final CalendarSettings settings;
    public final int changedFlags;

    public MinMaxSpentCardUpdater(Modifier modifier, boolean min, List<Transaction> spends, CalendarSettings settings, int changedFlags) {
        this.modifier = modifier;
        this.min = min;
        this.spends = spends;
        this.settings = settings;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The second argument is not read. The low bit is set on the stored flags so the replayed
        // call runs its body instead of skipping, and updateChangedFlags adapts the flags for the
        // restart.
        MinMaxSpentCardKt.MinMaxSpentCard(modifier, min, spends, settings, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
