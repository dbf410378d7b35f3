package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.bradelin.goledger.R;

/**
 * Singleton Compose lambda that draws the close drawable as a size-24 icon.
 */
public final class CloseIconComposable implements Function2 {
    public static final CloseIconComposable INSTANCE = new CloseIconComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        // The icon is emitted unless the low two flag bits equal 2 and the composer reports
        // skipping. In that case the group's previous output is reused through skipToGroupEnd. For
        // example, flags 2 while skipping takes the else branch.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-645153874, flags, -1, "com.bradelin.goledger.finishPeriod.ComposableSingletons$ViewerHistoryKt.lambda-1.<anonymous> (ViewerHistory.kt:50)");
            }
            WalletJava.icon(PainterResources_androidKt.painterResource(R.drawable.ic_close, composer, 0), SheetsJava.size(24), composer, 0);
            // traceEventEnd pairs with the start above and runs only while tracing. Every branch
            // returns Unit.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            } else {
                return Unit.INSTANCE;
            }
        } else {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }
}
