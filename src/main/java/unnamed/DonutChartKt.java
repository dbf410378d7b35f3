/*
 * Composable that draws a donut chart of the given items on a Canvas sized by the modifier. It
 * turns the insets from FinishPeriodJava.paddingValues(0) into pixels using the current density
 * and layout direction. It builds a PieChartDrawer from those insets and the items, and remembers
 * it, so a new drawer is made only when an inset or the item list changes. If neither argument
 * changed and the composer may skip, the body is skipped. A restart scope is always registered so
 * Compose can run it again.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public abstract class DonutChartKt {
    /**
     * In flags, bit 0 forces recomposition, bits 1–2 describe modifier, 4–5 items and 7–8 padding.
     * When a pair is zero, the caller did not know, so the composer compares the argument itself.
     */
    public static final void DonutChart(Modifier modifier, List items, PaddingValues paddingValues, Composer composer, int flags) {
        int modifierFlag;
        Intrinsics.checkNotNullParameter(items, "items");
        Composer startRestartGroup = composer.startRestartGroup(-1406040978);
        int dirty = flags;
        if ((flags & 6) == 0) {
            // 4 marks the modifier as changed and 2 as unchanged, based on an equality comparison
            // with the stored value.
            if (startRestartGroup.changed(modifier)) {
                modifierFlag = 4;
            } else {
                modifierFlag = 2;
            }
            dirty |= modifierFlag;
        }
        if ((flags & 48) == 0) {
            // 32 marks items as changed and 16 as unchanged; changedInstance compares by
            // reference, so a new list with equal contents counts as changed.
            dirty |= startRestartGroup.changedInstance(items) ? 32 : 16;
        }
        // The padding argument is not compared; it is replaced with zero padding below
        dirty |= 384;
        // Mask 147 keeps bit 0 plus the "unchanged" bits of modifier, items and padding. For
        // example, modifier 2 and items 16 give dirty 402, and 402 & 147 = 146, so the body is
        // skipped when skipping is allowed.
        if ((dirty & 147) != 146 || !startRestartGroup.getSkipping()) {
            // The incoming padding is overwritten, so the pixel insets below always come from
            // paddingValues(0).
            paddingValues = FinishPeriodJava.paddingValues(0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1406040978, dirty, -1, "com.bradelin.goledger.finishPeriod.categoriesChart.DonutChart (DonutChart.kt:24)");
            }
            Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            int configDirection = startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).getLayoutDirection();
            // A configuration direction of 1 (right to left) maps to Rtl, any other value to Ltr.
            LayoutDirection layoutDirection = configDirection == 1 ? LayoutDirection.Rtl : LayoutDirection.Ltr;
            // Insets are converted to pixels. Start and end also take the layout direction,
            // because which physical side they mean depends on it.
            float topPx = FinishPeriodJava.topPx(density, paddingValues);
            float bottomPx = FinishPeriodJava.bottomPx(density, paddingValues);
            float startPx = FinishPeriodJava.startPx(density, paddingValues, layoutDirection);
            float endPx = FinishPeriodJava.endPx(density, paddingValues, layoutDirection);
            startRestartGroup.startReplaceGroup(1235771604);
            // The drawer lives in a composition slot. It is rebuilt when any inset or the items
            // instance changes, or on first composition, when the slot still holds Composer's
            // empty marker.
            boolean changed = startRestartGroup.changed(topPx) | startRestartGroup.changed(bottomPx) | startRestartGroup.changed(startPx) | startRestartGroup.changed(endPx) | startRestartGroup.changedInstance(items);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PieChartDrawer(topPx, bottomPx, startPx, endPx, items);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceGroup();
            // dirty & 14 passes on only the modifier's change bits; the remembered drawer serves
            // as the Canvas draw lambda.
            CanvasKt.Canvas(modifier, (Function1) rememberedValue, startRestartGroup, dirty & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets Compose rerun this composable with the same modifier, items, padding variable
            // and original flags when its scope is invalidated.
            endRestartGroup.updateScope(new CalendarUpdateScope(modifier, items, paddingValues, flags, 4));
        }
    }
}
