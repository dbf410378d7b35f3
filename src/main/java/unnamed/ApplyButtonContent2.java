/*
 * Draws the content of an apply button inside a Compose Row: the apply icon at the shared button
 * icon size, a spacer of the shared spacing, then the apply string in the current LocalTextStyle.
 * One stateless INSTANCE serves every call. The three arguments arrive as the row scope, the
 * Composer and the change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.bradelin.goledger.R;

public final class ApplyButtonContent2 implements ColumnContent {
    public static final ApplyButtonContent2 INSTANCE = new ApplyButtonContent2();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // When the flag mask test holds and the composer reports it may skip, skipToGroupEnd
        // passes over the whole body and nothing is drawn again.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and trace end are each guarded by isTraceInProgress, so they pair up
            // only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(283964552, intValue, -1, "com.bradelin.goledger.wallet.ComposableSingletons$FinishDateSelectorKt.lambda-2.<anonymous> (FinishDateSelector.kt:107)");
            }
            WalletJava.icon(PainterResources_androidKt.painterResource(R.drawable.ic_apply, composer, 0), WalletJava.buttonIconSize(), composer, 0);
            SpacerKt.Spacer(WalletJava.buttonIconSpacing(), composer, 0);
            WalletJava.text(StringResources_androidKt.stringResource(R.string.apply, composer, 0), TextKt.getLocalTextStyle().getCurrent(composer, 0), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
