/*
 * Composable that draws the spends as a chart on a Canvas, colored by the day or night theme and
 * optionally centered on a selected transaction. It derives the theme colors and a three-stop
 * color list, the smallest amount and the amount range, the padding in pixels for the current
 * layout direction, and the index window around the selection. All of these go to a remembered
 * TrendChartDrawer, which the Canvas runs as its draw callback. The list must hold at least one
 * Transaction, and the function registers itself to be called again with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.Configuration;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class SpendsChartKt {
    public static final void SpendsChart(Modifier modifier, List list,
                                         Transaction transaction, int n, int n2,
                                         PaddingValues paddingValues, Composer composer, int n3) {
        Intrinsics.checkNotNullParameter(list, "spends");
        int n4;
        int n5;
        Composer startRestartGroup = composer.startRestartGroup(605167504);
        // Parameter k uses bits 3k+1 and 3k+2 of dirty. If the caller left them zero, the composer
        // is asked and 4 << 3k (changed) or 2 << 3k (unchanged) is set, so modifier gets 4 or 2
        // and the list 32 or 16.
        int dirty = n3;
        if ((n3 & 6) == 0) {
            dirty |= (((startRestartGroup.changed(modifier)) ? 4 : 2));
        }
        if ((n3 & 48) == 0) {
            dirty |= (startRestartGroup.changedInstance(list) ? 32 : 16);
        }
        if ((n3 & 384) == 0) {
            dirty |= (startRestartGroup.changedInstance(transaction) ? 256 : 128);
        }
        if ((n3 & 3072) == 0) {
            dirty |= (startRestartGroup.changed(n)) ? 2048 : 1024;
        }
        if ((n3 & 0x6000) == 0) {
            dirty |= (startRestartGroup.changed(n2)) ? 16384 : 8192;
        }
        if ((n3 & 0x30000) == 0) {
            dirty |= startRestartGroup.changed(paddingValues) ? 131072 : 65536;
        }
        // 74899 selects each parameter's unchanged bit (2, 16, 128, 1024, 8192, 65536) plus bit 0.
        // Equality with 74898 means every parameter reported unchanged and bit 0 is clear, so the
        // previous output is kept when the composer allows skipping.
        if ((74899 & dirty) == 74898 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // Nothing is computed inside the defaults group; with bit 0 of n3 set and the defaults
            // still valid, it is skipped.
            if ((n3 & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(605167504, dirty, -1,
                        "com.bradelin.goledger.finishPeriod.SpendsChart (SpendsChart.kt:43)");
            }
            long d2;
            // Each branch reads its color in its own replace group, so a theme switch swaps groups
            // instead of mismatching slots. The dark or light variant of the resolved pair is
            // taken to match the night mode.
            if (ThemeHelperKt.isNightMode(startRestartGroup, 0)) {
                startRestartGroup.startReplaceGroup(-1574591275);
                DayNightColors colors = ColorUtils.resolveDayColors(ColorUtils.animateColor(CalendarColors.editorContainer, startRestartGroup, 6), startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
                d2 = colors.dark;
            } else {
                startRestartGroup.startReplaceGroup(-1574528004);
                DayNightColors colors = ColorUtils.resolveDayColors(ColorUtils.animateColor(CalendarColors.editorContainer, startRestartGroup, 6), startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
                d2 = colors.light;
            }
            long d3;
            if (ThemeHelperKt.isNightMode(startRestartGroup, 0)) {
                startRestartGroup.startReplaceGroup(-1574429579);
                DayNightColors colors = ColorUtils.resolveDayColors(ColorUtils.animateColor(CalendarColors.editorHighlight, startRestartGroup, 6), startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
                d3 = colors.dark;
            } else {
                startRestartGroup.startReplaceGroup(-1574366308);
                DayNightColors colors = ColorUtils.resolveDayColors(ColorUtils.animateColor(CalendarColors.editorHighlight, startRestartGroup, 6), startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
                d3 = colors.light;
            }

            // Three stops from the container color to the highlight color, with their even blend
            // in the middle.
            List<Color> list2 = FinishPeriodJava.colorList(d2, ColorUtils.animateColor(
                    ColorUtils.lerpColor(d2, d3, 0.5f)
                    , startRestartGroup, 0), d3);

            // Spend with the smallest amount.
            Iterator iterator = list.iterator();
            // An empty list throws here, so callers must pass at least one spend.
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            Object minSpendElement = iterator.next();
            if (iterator.hasNext()) {
                Comparable minAmount = ((Transaction) minSpendElement).amount;
                do {
                    Object next = iterator.next();
                    Comparable amount = ((Transaction) next).amount;
                    // Strict comparison keeps the earliest of equal smallest amounts; the maximum
                    // below does the same for equal largest amounts.
                    if (minAmount.compareTo(amount) > 0) {
                        minSpendElement = next;
                        minAmount = amount;
                    }
                } while (iterator.hasNext());
            }
            BigDecimal b = ((Transaction) minSpendElement).amount;

            // Spend with the largest amount.
            Iterator iterator1 = list.iterator();
            if (!iterator1.hasNext()) {
                throw new NoSuchElementException();
            }
            Object maxSpendElement = iterator1.next();
            if (iterator1.hasNext()) {
                Comparable maxAmount = ((Transaction) maxSpendElement).amount;
                do {
                    Object next = iterator1.next();
                    Comparable amount = ((Transaction) next).amount;
                    if (maxAmount.compareTo(amount) < 0) {
                        maxAmount = amount;
                        maxSpendElement = next;
                    }
                } while (iterator1.hasNext());
            }
            // Amount range of the list: for amounts 5, 12 and 8 the minimum b is 5 and delta is 7.
            // The range is zero when all amounts match.
            BigDecimal delta = ((Transaction) maxSpendElement).amount.subtract(b);
            Intrinsics.checkNotNullExpressionValue(delta, "subtract(...)");
            Density d71 = (Density) startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            int n7 = ((Configuration) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLayoutDirection();
            LayoutDirection d9;
            // Configuration reports 0 for left-to-right; every other value is treated as
            // right-to-left.
            switch (n7) {
                case 0:
                    d9 = LayoutDirection.Ltr;
                    break;
                case 1: {
                    d9 = LayoutDirection.Rtl;
                    break;
                }
                default:
                    d9 = LayoutDirection.Rtl;
                    break;
            }
            // Padding is converted to pixels with the current density, with start and end resolved
            // through the layout direction.
            float n15 = FinishPeriodJava.topPx(d71, paddingValues);
            float n16 = FinishPeriodJava.bottomPx(d71, paddingValues);
            float n17 = FinishPeriodJava.startPx(d71, paddingValues, d9);
            float n18 = FinishPeriodJava.endPx(d71, paddingValues, d9);
            SelectedRange d10;
            if (transaction != null) {
                // Index of the selected spend, or -1 when it is not in the list.
                n4 = 0;
                Iterator iterator2 = list.iterator();
                while (true) {
                    if (!iterator2.hasNext()) {
                        n4 = -1;
                        break;
                    }
                    // Spends are matched to the selection by uid, not by identity.
                    if (((Transaction) iterator2.next()).uid == transaction.uid) {
                        break;
                    }
                    n4++;
                }
                // The window spans n spends before the selection and n2 after, clamped to the list
                // with an exclusive end. Example: 10 spends, selection at 5, n = 2 and n2 = 3 give
                // start 3 and end 9; with the selection at 8, the end 12 clamps to 10. An index of
                // -1 gives start 0 and end min(n2, size).
                int n19 = n4 - n;
                if (n19 < 0) {
                    n19 = 0;
                }
                int n20 = n4 + n2 + 1;
                if (n20 > list.size()) {
                    n20 = list.size();
                }
                d10 = new SelectedRange(n4, n19, n20);
            } else {
                // Without a selection there is no selected point and the window covers the whole
                // list.
                d10 = new SelectedRange(null, 0, list.size());
            }
            Integer n21 = (Integer) d10.selectedPoint;
            n4 = ((Number) d10.startIndex).intValue();
            n5 = ((Number) d10.endIndex).intValue();
            startRestartGroup.startReplaceGroup(-50736279);
            // The drawer is rebuilt only when one of these inputs changes or nothing is remembered
            // yet, so recompositions with equal inputs reuse the same draw callback.
            boolean b3 = startRestartGroup.changed(n15) | startRestartGroup.changed(n16) | startRestartGroup.changed(n17) | startRestartGroup.changed(n18) | startRestartGroup.changed(n5) | startRestartGroup.changed(n4) | startRestartGroup.changedInstance(list) | startRestartGroup.changedInstance(delta) | startRestartGroup.changedInstance(b) | startRestartGroup.changedInstance(transaction) | startRestartGroup.changed(list2) | startRestartGroup.changed(d3) | startRestartGroup.changed(d2) | startRestartGroup.changed(n21) | startRestartGroup.changed(d71);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (b3 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new TrendChartDrawer(n15, n16, n17, n18, n5, n4, transaction,
                        delta, b,
                        list2,
                        d3, d2, n21, d71, list);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function1 callback = (Function1) rememberedValue;

            startRestartGroup.endReplaceGroup();
            // dirty & 14 passes only the modifier's bits on to Canvas.
            CanvasKt.Canvas(modifier, callback, startRestartGroup, dirty & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When the composer returns a scope, it is given a restart that calls this function again
        // with the same arguments and the original n3.
        ScopeUpdateScope collection = startRestartGroup.endRestartGroup();
        if (collection == null) {
            return;
        }
        collection.updateScope(new SpendsChartScopeUpdate(modifier, list, transaction, n, n2,
                paddingValues, n3));
    }
}
