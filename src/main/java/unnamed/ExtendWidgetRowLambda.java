package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.glance.BackgroundKt;
import androidx.glance.GlanceModifier;
import androidx.glance.ImageKt;
import androidx.glance.layout.BoxKt;
import androidx.glance.layout.RowScope;
import androidx.glance.layout.SizeModifiersKt;

import com.bradelin.goledger.R;
import com.bradelin.goledger.widget.extend.ExtendWidget;

/**
 * Row content for the extended widget: a gradient strip, then a surface-coloured box whose width
 * depends on the widget size.
 */
public final class ExtendWidgetRowLambda implements ColumnContent {
    public final long widgetSize;

    public ExtendWidgetRowLambda(long widgetSize) {
        this.widgetSize = widgetSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope Row = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(Row, "$this$Row");
        // Tracing runs only while a trace is in progress, and traceEventStart must stay paired
        // with traceEventEnd below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2116912017, intValue, -1, "com.bradelin.goledger.widget.extend.ExtendWidgetContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ExtendWidgetContent.kt:260)");
        }
        GlanceModifier glanceModifier = GlanceModifier.Companion;
        // The gradient is a fixed 36 dp wide and fills the row height.
        // ContentScale 1 is Fit, the default
        GlanceJava.GlanceImage(ImageKt.ImageProvider(R.drawable.extend_widget_gradient), null, GlanceJava.width(SizeModifiersKt.fillMaxHeight(glanceModifier), 36), 1, null, composer, 48);
        GlanceModifier background = SizeModifiersKt.fillMaxHeight(BackgroundKt.background(glanceModifier, R.color.surface));
        long size = this.widgetSize;
        // Widgets of size sizeS or sizeXs get a 48 dp box, and every other size gets 16 dp; the box
        // has no content. DpSize values are compared by their packed width and height.
        BoxKt.Box(GlanceJava.width(background, size == ExtendWidget.Companion.getSizeS() ? 48 : size == ExtendWidget.Companion.getSizeXs() ? 48 : 16), null, (Function2<Composer, Integer, Unit>) (boxComposer, boxChanged) -> Unit.INSTANCE, composer, 384, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
