package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.Alignment;
import androidx.glance.layout.ColumnKt;
import androidx.glance.layout.PaddingKt;

/* compiled from: MinimalWidgetContent.kt */
public final class MinimalWidgetBody implements Function2 {
    /**
     * Arguments are passed unchanged to the column content.
     */
    public final BudgetMode state;
    public final Context context;
    public final long size;

    public MinimalWidgetBody(BudgetMode budgetMode, Context context, long size) {
        this.state = budgetMode;
        this.context = context;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when the low bits are 2, meaning no argument changed, and the
        // composer permits skipping. Otherwise the padded column is rebuilt.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(685713599, intValue, -1, "com.bradelin.goledger.widget.minimal.MinimalWidgetContent.<anonymous> (MinimalWidgetContent.kt:58)");
            }
            // The column has 8 dp padding, its children are vertically centred and start-aligned,
            // and key 261630133 identifies its remembered content lambda.
            ColumnKt.Column_K4GKKTE(PaddingKt.padding_3ABfNKs(GlanceModifier.Companion, Dp.constructor_impl(8)), Alignment.Companion.getCenterVertically_mnfRV0w(), androidx.glance.layout.Alignment.Companion.getStart_PGIyAqw(), ComposableLambdaKt.rememberComposableLambda(261630133, true, new MinimalWidgetColumn(this.state, this.context, this.size), composer, 54), composer, 3072, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
