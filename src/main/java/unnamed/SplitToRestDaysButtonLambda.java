/*
 * Composable content lambda that renders the split-to-rest-days description with the formatted
 * amount in weight 900. It reads the amount and currency states, formats the amount and inserts it
 * into the localized string. It then locates the amount in that string and passes the text, range
 * and style to the annotated-text builder.
 */
package unnamed;

import android.content.Context;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import com.bradelin.goledger.R;

import java.math.BigDecimal;
import java.util.List;

public final class SplitToRestDaysButtonLambda implements Function2 {
    public final Context context;
    public final State amountState, currencyState;

    public SplitToRestDaysButtonLambda(Context context, State amountState, State currencyState) {
        this.context = context;
        this.amountState = amountState;
        this.currencyState = currencyState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Compose passes change bits in changed; when the low two bits equal 2 and the composer
        // permits skipping, the group is skipped instead of being recomposed.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(674587359, changed, -1, "com.bradelin.goledger.recalcBudget.SplitToRestDaysButton.<anonymous> (SplitToRestDaysButton.kt:37)");
            }
            // Reading the states during composition subscribes this group, so a new amount or
            // currency recomposes it.
            BigDecimal amountValue = (BigDecimal) amountState.getValue();
            Intrinsics.checkNotNullExpressionValue(amountValue, "access$SplitToRestDaysButton$lambda$4(...)");
            String amount = ObjectUtils.formatCurrencyShort(this.context, amountValue, (CalendarSettings) currencyState.getValue(), 0, 0, 120);
            String description = StringResources_androidKt.stringResource(R.string.split_rest_days_description, new Object[]{amount}, composer, 0);
            // The bold range covers the first occurrence of the formatted amount. For description
            // Split 12 € over rest days and amount 12 €, indexOf gives 6 and the range is 6 to 10.
            // The amount must appear verbatim in the localized string for the range to be valid.
            Integer start = description.indexOf(amount);
            int index = description.indexOf(amount);
            Integer end = amount.length() + index;
            List ranges = CollectionsKt.listOf(new Pair(start, end));
            FontWeight w900 = FontWeight.Companion.getW900();
            // Only the font weight is set; every other style field keeps its default.
            List spanStyles = CollectionsKt.listOf(RecalcBudgetJava.spanStyle(w900));

            // Only the annotated text is passed; all other Text parameters use their defaults.
            RecalcBudgetJava.text(AnnotatedTextBuilder.build(description, ranges, spanStyles), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
