/*
 * Wraps a composable lambda so that Compose can call it with a Composer and change flags; kind
 * selects which of four trace labels is reported. Each branch takes the same steps. It skips when
 * the flags and the composer allow skipping. Otherwise it optionally opens a trace span, calls
 * content with changed flags of 0, and closes the span.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper implements Function2 {
    /**
     * 0, 1 and 2 each select their own branch; every other value falls to the default branch.
     */
    public final int kind;
    public final ComposableLambda content;

    public ComposableContentWrapper(ComposableLambda content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * Returns Unit in every branch, whether content ran or the group was skipped.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerValue;
                int intValue = ((Number) changedValue).intValue();
                // This is the standard Compose skip test on the low two bits. Example: flags 6
                // give 6 & 3 = 2 and skip when the composer is skipping; flags 3 give 3 and run
                // content.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace calls are paired: traceEventEnd below runs under the same
                    // isTraceInProgress check as this start.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1891104426, intValue, -1, "com.bradelin.goledger.base.balloon.Balloon.<anonymous>.<anonymous>.<anonymous> (Balloon.kt:67)");
                    }
                    Integer integer = 0;
                    // content is called with changed flags of 0 instead of this call's own flags.
                    content.invoke(composer, integer);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composerValue;
                int intValue2 = ((Number) changedValue).intValue();
                // Same skip test as kind 0; only the trace key and label below differ.
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1842336414, intValue2, -1, "com.bradelin.goledger.base.DescriptionButton.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DescriptionButton.kt:44)");
                    }
                    Integer integer = 0;
                    content.invoke(composer2, integer);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) composerValue;
                int intValue3 = ((Number) changedValue).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1888186301, intValue3, -1, "com.bradelin.goledger.base.DescriptionButton.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DescriptionButton.kt:49)");
                    }
                    Integer integer = 0;
                    content.invoke(composer3, integer);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer4 = (Composer) composerValue;
                int intValue4 = ((Number) changedValue).intValue();
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(541676338, intValue4, -1, "OverrideLocalize.<anonymous> (Locale.kt:49)");
                    }
                    Integer integer = 0;
                    content.invoke(composer4, integer);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
