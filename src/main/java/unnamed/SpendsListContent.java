/*
 * Composable content that takes a Composer and change bits. It draws SpendsChart across the whole
 * card, behind the card's text, with the list, the shown spend and a padding built from 8.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

/**
 * Background of a min/max card: the trend of the spends around the shown one, three on each side.
 * No spends, no chart.
 */
public final class SpendsListContent implements Function2 {
    public final List<Transaction> spends;
    public final Transaction shown;

    public SpendsListContent(List<Transaction> spends, Transaction shown) {
        this.spends = spends;
        this.shown = shown;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // An empty list composes nothing at all.
        if (!this.spends.isEmpty()) {
            // The two 3s land in SpendsChart's before and after parameters, in the order
            // SpendsChartScopeUpdate stores them. Passing 0 as change bits gives the chart no
            // knowledge of which arguments changed.
            SpendsChartKt.SpendsChart(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), this.spends, this.shown, 3, 3, FinishPeriodJava.paddingValues(8), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
