package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.bradelin.goledger.R;

import java.util.Collection;
import java.util.List;

/**
 * Button row content: a label, an 8-unit gap and a forward arrow icon.
 */
public final class ApplyButtonContent implements ColumnContent {
    public final boolean $isNewWallet;
    public final State $budgets;

    public ApplyButtonContent(boolean z, State state) {
        this.$isNewWallet = z;
        this.$budgets = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String apply;
        RowScope Button = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Skipped when no input changed and the composer allows skipping.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1932701641, intValue, -1, "com.bradelin.goledger.wallet.Wallet.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Wallet.kt:306)");
            }
            // Budgets must already be loaded; a null value fails at the check below.
            Collection collection = (List) this.$budgets.getValue();
            Intrinsics.checkNotNull(collection);
            // A new wallet, or one without budgets, shows the apply label; otherwise the label
            // offers to change the budget.
            if (collection.isEmpty() || this.$isNewWallet) {
                // Each branch has its own replace group with a distinct key, so switching labels
                // replaces the group rather than mismatching slots.
                composer.startReplaceGroup(-630887080);
                apply = StringResources_androidKt.stringResource(R.string.apply, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-631001904);
                apply = StringResources_androidKt.stringResource(R.string.change_budget, composer, 0);
                composer.endReplaceGroup();
            }
            TextKt.Text__4IGK_g(apply, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge(), composer, 0, 0, 65534);
            SpacerHelper.Spacer(8, Modifier.Companion_2, composer, 6);
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_forward, composer, 0), (String) null, (Modifier) null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
