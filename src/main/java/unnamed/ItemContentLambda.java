/*
 * Captures the arguments of one HtmlText call so that Compose can replay it on recomposition.
 * invoke discards the incoming int and forwards the captured values with the composer it receives.
 * The modifier field is typed Modifier.Companion, so only the empty Modifier can be captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class ItemContentLambda implements Function2 {
    public final Function1 leadingContent, trailingContent;
    public final int changedFlags;
    public final TextStyle secondaryTextStyle, textStyle;

    public ItemContentLambda(String title, Modifier.Companion modifier, TextStyle textStyle, TextStyle secondaryTextStyle, boolean enabled,
            int maxLines, int minLines, Function1 leadingContent, Function1 trailingContent, int changedFlags) {
        this.title = title;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.secondaryTextStyle = secondaryTextStyle;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
    }

    public final String title;
    public final Modifier.Companion modifier;
    public final boolean enabled;
    public final int maxLines, minLines;

    @Override
    public final Object invoke(Object composer, Object integer) {
        Composer composer2 = (Composer) composer;
        ((Integer) integer).intValue();
        // ORing 1 into the captured flags sets the forced-recomposition bit, so HtmlText re-runs
        // instead of skipping on stale flags.
        HtmlTextKt.HtmlText(this.title, this.modifier, this.textStyle, this.secondaryTextStyle, this.enabled, this.maxLines, this.minLines,
                this.leadingContent, this.trailingContent, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
        return Unit.INSTANCE;
    }
}
