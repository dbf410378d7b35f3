/*
 * Serves as the restart lambda for eleven different composables, choosing one by `kind` and
 * passing it `content` and `argument` as its two parameters. Compose calls invoke with a Composer
 * and an Integer, and each branch re-invokes its composable with that Composer and the stored
 * `changed` flags. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bradelin.goledger.data.AppViewModel;

import java.math.BigDecimal;

public final class AnimatedNumberUpdate implements Function2 {
    /**
     * Values 0 to 9 select an explicit case; any other value falls through to the default
     * TryWidget call.
     */
    public final int kind;
    public final Object content;
    public final Object argument;
    public final int changed;

    /**
     * The first int is the changed flags and the second is the kind, so the argument order differs
     * from the field order.
     */
    public AnimatedNumberUpdate(int i, int kind, Object content, Object argument) {
        this.kind = kind;
        this.content = content;
        this.argument = argument;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object compose, Object flags) {
        int kind = this.kind;
        Composer composer = (Composer) compose;
        Integer intArg = (Integer) flags;
        switch (kind) {
            case 0:
                intArg.getClass();
                // `changed | 1` sets bit 0 of the flags before updateChangedFlags adjusts them for
                // the restarted call; for example, 6 becomes 7.
                AnimatedNumber.render((String) content, (TextStyle) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                intArg.getClass();
                BalloonProviderKt.BalloonProvider((AppViewModel) content, (ComposableLambda) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                intArg.getClass();
                DayKt.dayOfWeekHeading((String) content, (Modifier) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 3:
                intArg.getClass();
                FillCircleStubKt.fillCircleStub((Modifier.Companion) content, (AppViewModel) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 4:
                intArg.getClass();
                BoxScopeContent.content((BoxScope) content, (AppViewModel) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 5:
                intArg.intValue();
                // Cases 5 and 6 pass a LiveData and an Observer to the AppUtils observe helpers
                // instead of rendering content.
                AppUtils.observeMutableLiveData((MutableLiveData) content, (Observer) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 6:
                intArg.intValue();
                AppUtils.observeLiveData((LiveData) content, (Observer) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 7:
                intArg.getClass();
                SpendsCalendarKt.DayOfWeekHeading((String) content, (Modifier.Companion) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 8:
                intArg.getClass();
                TagKt.Tag((String) content, (NodeFactory) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 9:
                intArg.intValue();
                BigDecimalComposable.display((BigDecimal) content, (CalendarSettings) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Reached for any kind outside 0 to 9.
            default:
                intArg.getClass();
                TryWidgetKt.TryWidget((AppViewModel) content, (NodeFactory) argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
