/*
 * Lazy-list item content, kept as one shared instance, that emits a Spacer as tall as the bottom
 * navigation-bar inset. This reserves room in the list for the space the system bar covers. When
 * skipping is allowed and the composer is skipping, the earlier spacer is kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

public final class NavigationBarSpacer implements ColumnContent {
    public static final NavigationBarSpacer INSTANCE = new NavigationBarSpacer();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // In the skip case the method returns before tracing starts, so no trace event is opened
        // or closed.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(274837372, intValue, -1, "com.bradelin.goledger.base.datePicker.ComposableSingletons$DatePickerKt.lambda-1.<anonymous> (DatePicker.kt:53)");
        }
        Modifier.Companion companion2 = Modifier.Companion;
        WindowInsets.Companion companion = WindowInsets.Companion;
        // The inset is read through the composer, so the spacer's height follows changes to the
        // navigation-bar inset, for example when the bar is shown or hidden.
        WindowInsets navigationBars = WindowInsets_androidKt.getNavigationBars(companion, composer, 6);
        // Only the bottom edge of the inset sets the height; the spacer adds no other size.
        SpacerKt.Spacer(WindowInsetsSizeKt.windowInsetsBottomHeight(companion2, navigationBars), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
