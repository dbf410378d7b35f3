/*
 * Composable card that shows either the smallest or the largest spend in a list, tinted by where
 * that amount sits between the two. One pass over spends finds the minimum and a second pass finds
 * the maximum; when z is true the minimum is shown. A fraction from 0 to 1 blends the highlight
 * and container colours, which become the card colours. SpentCard receives the formatted amount, a
 * min or max title and two remembered content lambdas, and a restart scope re-invokes the card
 * with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.compose.material3.CardDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.bradelin.goledger.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.List;

public abstract class MinMaxSpentCardKt {
    public static final void MinMaxSpentCard(final Modifier modifier, final boolean z, final List<Transaction> spends, final CalendarSettings settings, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(spends, "spends");
        Composer startRestartGroup = composer.startRestartGroup(1139284434);
        int i2;
        // Each parameter owns two bits of the changed mask. When the caller left them clear, 4,
        // 32, 256 or 2048 mark a changed value, and 2, 16, 128 or 1024 mark an unchanged one.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changedInstance(spends) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changed(settings) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and each parameter's unchanged bit. A result of 1170 means no forced
        // recompose and all four parameters unchanged, so the body is skipped when the composer
        // allows it.
        if ((i2 & 1171) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1139284434, i2, -1, "com.bradelin.goledger.finishPeriod.MinMaxSpentCard (MinMaxSpentCard.kt:48)");
            }
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Iterator<Transaction> it = spends.iterator();
            Transaction minSpend = null;
            // Only a strictly lower compareTo moves the minimum, so ties keep the earliest
            // transaction; an empty list leaves minSpend null.
            if (it.hasNext()) {
                minSpend = it.next();
                if (it.hasNext()) {
                    BigDecimal lowest = minSpend.amount;
                    do {
                        Transaction next = it.next();
                        BigDecimal amount = next.amount;
                        if (lowest.compareTo(amount) > 0) {
                            minSpend = next;
                            lowest = amount;
                        }
                    } while (it.hasNext());
                }
            }
            Iterator<Transaction> it2 = spends.iterator();
            Transaction maxSpend = null;
            // The same scan finds the maximum, again keeping the earliest of equal amounts.
            if (it2.hasNext()) {
                maxSpend = it2.next();
                if (it2.hasNext()) {
                    BigDecimal highest = maxSpend.amount;
                    do {
                        Transaction next = it2.next();
                        BigDecimal amount = next.amount;
                        if (highest.compareTo(amount) < 0) {
                            maxSpend = next;
                            highest = amount;
                        }
                    } while (it2.hasNext());
                }
            }
            Transaction shownSpend = z ? minSpend : maxSpend;
            BigDecimal minAmount = minSpend != null ? minSpend.amount : null;
            // A missing spend or amount counts as zero for the range arithmetic below.
            if (minAmount == null) {
                minAmount = BigDecimal.ZERO;
            }
            BigDecimal maxAmount = maxSpend != null ? maxSpend.amount : null;
            if (maxAmount == null) {
                maxAmount = BigDecimal.ZERO;
            }
            BigDecimal shownAmount = shownSpend != null ? shownSpend.amount : null;
            if (shownAmount == null) {
                shownAmount = BigDecimal.ZERO;
            }
            long highlightColor = CalendarColors.editorHighlight;
            long containerColor = CalendarColors.editorContainer;
            Intrinsics.checkNotNull(maxAmount);
            Intrinsics.checkNotNull(minAmount);
            BigDecimal range = maxAmount.subtract(minAmount);
            Intrinsics.checkNotNullExpressionValue(range, "subtract(...)");
            // Position of the shown amount between the smallest and the largest spend.
            float fraction = 0.0f;
            // When isZero accepts the range, the minimum card gets fraction 0 and the maximum card
            // gets 1. A zero maximum with a nonzero range also leaves the fraction at 0.
            if (ColorUtils.isZero(range)) {
                if (!z) {
                    fraction = 1.0f;
                }
            } else if (!maxAmount.equals(BigDecimal.ZERO)) {
                Intrinsics.checkNotNull(shownAmount);
                BigDecimal subtract = shownAmount.subtract(minAmount);
                Intrinsics.checkNotNullExpressionValue(subtract, "subtract(...)");
                BigDecimal subtract2 = maxAmount.subtract(minAmount);
                Intrinsics.checkNotNullExpressionValue(subtract2, "subtract(...)");
                // Rounded half-even to two places, as the trend chart does. Example: 30 between
                // 10 and 50 gives 20/40 = 0.50.
                BigDecimal divide = subtract.divide(subtract2, 2, RoundingMode.HALF_EVEN);
                Intrinsics.checkNotNullExpressionValue(divide, "divide(...)");
                // The shown amount is always one end of the range, so this gives 0 for the minimum
                // card and 1 for the maximum. For amounts 10 and 50, the maximum card computes
                // 40/40 = 1.00.
                fraction = divide.floatValue();
            }
            // The blended colour passes through animateColor and then toDayColors, which supply
            // the card's container and content colours.
            DayColors dayColors = ColorUtils.toDayColors(ColorUtils.animateColor(ColorUtils.lerpColor(highlightColor, containerColor, fraction), startRestartGroup, 0), startRestartGroup, 0);
            // An empty list shows a dash instead of a formatted amount.
            String formatCurrencyShort = shownSpend != null ? ObjectUtils.formatCurrencyShort(context, shownSpend.amount, settings, 0, 0, 120) : "-";
            long contentContainerColor = dayColors.getContainerColor();
            long contentColor = dayColors.getContentColor();
            int stable = CardDefaults.$stable;
            // (i2 & 14) forwards only the modifier's change bits, since the modifier is the one
            // argument handed straight to SpentCard.
            SpentCardKt.SpentCard(modifier, formatCurrencyShort, StringResources_androidKt.stringResource(z ? R.string.min_spent : R.string.max_spent, startRestartGroup, 0), null, FinishPeriodJava.cardColors(contentContainerColor, contentColor, startRestartGroup, 0), 0L, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1406997513, true, new StatCardContentLambda(new StatCardContent(shownSpend)), startRestartGroup, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(245990200, true, new SpendsListContent(spends, shownSpend), startRestartGroup, 54), startRestartGroup, (i2 & 14) | 0x36000000, 232);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means nothing needs restarting; otherwise the updater re-invokes the card
        // with the original flags.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MinMaxSpentCardUpdater(modifier, z, spends, settings, i));
        }
    }
}
