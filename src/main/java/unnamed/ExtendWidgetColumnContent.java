/*
 * Glance column content that lays out a single row padded by 24 dp. The row's remembered content
 * draws an AddIconRowContent built from the stored context, background colour and colour provider.
 * Trace events are started and ended around the work while tracing is on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.ColumnScope;
import androidx.glance.layout.RowScope;
import androidx.glance.unit.ColorProvider;

/* compiled from: ExtendWidgetContent.kt */
public final class ExtendWidgetColumnContent implements ColumnContent {
    public final Context context;
    public final long backgroundColor;
    public final ColorProvider colorProvider;

    public ExtendWidgetColumnContent(Context context, long backgroundColor, ColorProvider colorProvider) {
        this.context = context;
        this.backgroundColor = backgroundColor;
        this.colorProvider = colorProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are the column scope, the composer and the changed-flags int, and
        // the flags are used only in the trace call.
        ColumnScope Column = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(Column, "$this$Column");
        // Both the trace start and the trace end are guarded by isTraceInProgress, which pairs
        // them while tracing stays on.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1375559443, intValue, -1, "com.bradelin.goledger.widget.extend.ExtendWidgetContent.<anonymous>.<anonymous>.<anonymous> (ExtendWidgetContent.kt:292)");
        }
        // Key 496234505 identifies the remembered row lambda. Changing it discards the remembered
        // lambda.
        // Horizontal 0 is Start, vertical 1 is CenterVertically
        AddIconRowContent addIcon = new AddIconRowContent(this.context, this.backgroundColor, this.colorProvider);
        // The row lambda ignores its own changed flags and always passes 0 to AddIconRowContent.
        // The values 54 and 3072 are the changed flags passed to rememberComposableLambda and
        // GlanceRow.
        GlanceJava.GlanceRow(GlanceJava.padding(GlanceModifier.Companion, 24), 0, 1, (Function3) ComposableLambdaKt.rememberComposableLambda(496234505, true, (ColumnContent) (row, rowComposer, rowChanged) -> { addIcon.invoke((RowScope) row, (Composer) rowComposer, 0); return Unit.INSTANCE; }, composer, 54), composer, 3072);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
