package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.bradelin.goledger.R;

/**
 * Button row content: the apply icon, then an icon-sized spacer, then the apply label.
 */
public final class ApplyButtonContent2 implements ColumnContent {
    public static final ApplyButtonContent2 INSTANCE = new ApplyButtonContent2();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.n(rowScope, "$this$Button");
        // 17 covers bits 1 and 16. Skipping happens only when the force bit 1 is clear, bit 16 is
        // set and the composer allows skipping.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end sit behind the same check, so every started trace event is also
            // ended.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(283964552, intValue, -1, "com.bradelin.goledger.wallet.ComposableSingletons$FinishDateSelectorKt.lambda-2.<anonymous> (FinishDateSelector.kt:107)");
            }
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.ic_apply, composer, 0), null, SizeKt.size_3ABfNKs(Modifier.Companion_2, ButtonDefaults.INSTANCE.getIconSize_D9Ej5fM()), 0L, composer, 48, 8);
            SpacerKt.Spacer(SizeKt.size_3ABfNKs(Modifier.Companion_2, ButtonDefaults.INSTANCE.getIconSpacing_D9Ej5fM()), composer, 0);
            // 131070 sets bits 1 through 16, so every parameter after the string takes its default
            // value.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.apply, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.a;
    }
}
