/*
 * Button content that shows a label, an 8-unit spacer and a forward-arrow icon in a row. The label
 * is picked from the current budget list and the new-wallet flag. invoke reads the budgets State
 * on each composition, so a change to that list recomposes the label. When the flags allow
 * skipping and the composer is skipping, nothing is emitted and the earlier output stays.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.bradelin.goledger.R;

import java.util.Collection;
import java.util.List;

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
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1932701641, intValue, -1, "com.bradelin.goledger.wallet.Wallet.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Wallet.kt:306)");
            }
            // The budgets State must hold a non-null list; checkNotNull throws if it holds null.
            Collection collection = (List) this.$budgets.getValue();
            Intrinsics.checkNotNull(collection);
            // An empty budget list or a new wallet shows the apply label; only an existing wallet
            // with at least one budget shows change_budget. For example, isNewWallet false with
            // two budgets gives change_budget, and isNewWallet true with two budgets gives apply.
            if (collection.isEmpty() || this.$isNewWallet) {
                // Each branch sits in its own replace group with its own key, so switching from
                // one label to the other replaces that group's slots.
                composer.startReplaceGroup(-630887080);
                apply = StringResources_androidKt.stringResource(R.string.apply, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-631001904);
                apply = StringResources_androidKt.stringResource(R.string.change_budget, composer, 0);
                composer.endReplaceGroup();
            }
            WalletJava.text(apply, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge(), composer, 0);
            SpacerKt.Spacer(WalletJava.width(8), composer, 0);
            WalletJava.icon(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_forward, composer, 0), Modifier.Companion, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
