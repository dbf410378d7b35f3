package unnamed;

import android.content.Context;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.bradelin.goledger.R;

import java.math.BigDecimal;
import java.util.List;

public final class SplitToRestDaysButtonLambda implements Jg {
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
        // (changed & 3) == 2 means no input changed. When the composer allows it, the whole body
        // is skipped.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(674587359, changed, -1, "com.bradelin.goledger.recalcBudget.SplitToRestDaysButton.<anonymous> (SplitToRestDaysButton.kt:37)");
            }
            BigDecimal amountValue = (BigDecimal) amountState.getValue();
            uj.l(amountValue, "access$SplitToRestDaysButton$lambda$4(...)");
            String amount = ObjectUtils.formatCurrencyShort(this.context, amountValue, (CalendarSettings) currencyState.getValue(), 0, 0, 120);
            String description = StringResources_androidKt.stringResource(R.string.split_rest_days_description, new Object[]{amount}, composer, 0);
            // start and index come from identical calls, so they hold the same value.
            Integer start = Mz.f0(description, amount, 0, false, 6);
            int index = Mz.f0(description, amount, 0, false, 6);
            // The bold range ends amount.length() characters after index. For example, index 6
            // with amount "12.00" gives the range 6 to 11.
            Integer end = amount.length() + index;
            List ranges = YG.Y(new xr(start, end));
            FontWeight w900 = FontWeight.Companion.getW900();
            // The mask 65531 leaves only bit 2 clear, so only the font weight argument is taken.
            // Every other style field keeps its default.
            List spanStyles = YG.Y(new SpanStyle(0L, 0L, w900, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                    null, 65531, null));

            // The mask 262142 leaves only bit 0 clear, so only the annotated text is passed. All
            // other Text parameters use their defaults.
            TextKt.Text_IbK3jfQ(AnnotatedTextBuilder.build(description, ranges, spanStyles), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return lD.a;
    }
}
