/*
 * Composable body of a minimal Glance widget. Unless the composer may skip, it emits one column
 * whose remembered content renders a MinimalWidgetColumn built from the budget mode, context and
 * size. The column is bracketed by trace events while tracing is on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.ColumnScope;

/* compiled from: MinimalWidgetContent.kt */
public final class MinimalWidgetBody implements Function2 {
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
        // Changed bits 0-1 equal to 2 mean no input changed. Only when that holds and the composer
        // is skipping does the call jump to the group end, so flags 2 with skipping on skip the
        // column.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(685713599, intValue, -1, "com.bradelin.goledger.widget.minimal.MinimalWidgetContent.<anonymous> (MinimalWidgetContent.kt:58)");
            }
            // The column has 8 dp padding, its children are vertically centred and start-aligned,
            // and key 261630133 identifies its remembered content lambda.
            // Vertical 1 is CenterVertically, horizontal 0 is Start
            MinimalWidgetColumn column = new MinimalWidgetColumn(this.state, this.context, this.size);
            // The content lambda ignores its own changed flags and always passes 0 to
            // MinimalWidgetColumn. The values 54 and 3072 are the changed flags passed to
            // rememberComposableLambda and GlanceColumn.
            GlanceJava.GlanceColumn(GlanceJava.padding(GlanceModifier.Companion, 8), 1, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(261630133, true, (ColumnContent) (scope, columnComposer, columnChanged) -> { column.invoke((ColumnScope) scope, (Composer) columnComposer, 0); return Unit.INSTANCE; }, composer, 54), composer, 3072);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
