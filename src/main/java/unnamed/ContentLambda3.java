/*
 * Restarts one of three composables during recomposition with the arguments it captured when
 * built. Each constructor fixes variant and stores its arguments in the untyped first, second and
 * third slots, plus flag and changed. invoke reads variant, casts the slots back to the types that
 * constructor stored and calls the matching composable with the supplied Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.bradelin.goledger.data.AppViewModel;
import com.bradelin.goledger.data.SpendsViewModel;

import java.util.List;

public final class ContentLambda3 implements Function2 {
    // Selects which composable is re-invoked
    public final int variant;
    /**
     * Variant 0 holds the ActivityResultRegistryOwner, variant 1 the content lambda and variant 2
     * the Modifier.
     */
    public final Object first;
    /**
     * Variants 0 and 1 hold the AppViewModel; variant 2 holds the List.
     */
    public final Object second;
    /**
     * Variants 0 and 1 hold the SpendsViewModel; variant 2 holds the CalendarSettings.
     */
    public final Object third;
    public final boolean flag;
    /**
     * The changed-flags bitmask of the original call, handed back to the composable on restart.
     */
    public final int changed;

    public ContentLambda3(ActivityResultRegistryOwner owner, AppViewModel appViewModel, SpendsViewModel spendsViewModel, boolean flag, int changed) {
        this.variant = 0;
        this.first = owner;
        this.second = appViewModel;
        this.third = spendsViewModel;
        this.flag = flag;
        this.changed = changed;
    }

    public ContentLambda3(Modifier modifier, boolean flag, List list, CalendarSettings calendarSettings, int changed) {
        this.variant = 2;
        this.first = modifier;
        this.flag = flag;
        this.second = list;
        this.third = calendarSettings;
        this.changed = changed;
    }

    public ContentLambda3(boolean flag, AppViewModel appViewModel, SpendsViewModel spendsViewModel, Function2 content, int changed) {
        this.variant = 1;
        this.flag = flag;
        this.second = appViewModel;
        this.third = spendsViewModel;
        this.first = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0, 1 and 2 are ever assigned, so default serves variant 2.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 sets the lowest bit, which Compose reads as a forced recomposition.
                // updateChangedFlags then adapts the flags for the restarted call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SpendsViewModel spendsViewModel = (SpendsViewModel) this.third;
                boolean z = this.flag;
                SpendsScreen.Content((ActivityResultRegistryOwner) this.first, (AppViewModel) this.second, spendsViewModel, z, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SpendsViewModel spendsViewModel2 = (SpendsViewModel) this.third;
                Function2 function2 = (Function2) this.first;
                ComposableContent.Content(this.flag, (AppViewModel) this.second, spendsViewModel2, function2, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CalendarSettings calendarSettings = (CalendarSettings) this.third;
                MinMaxSpentCardKt.MinMaxSpentCard((Modifier) this.first, this.flag, (List) this.second, calendarSettings, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
