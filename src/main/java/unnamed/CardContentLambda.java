/*
 * Captures every argument of one InfoCard call so that Compose can replay the call when the
 * enclosing scope recomposes. invoke ignores the incoming int and forwards the captured values
 * together with the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class CardContentLambda implements Function2 {
    public final int $changed;
    public final int $default;
    public final ComposableLambda content;
    public final ComposableLambda leading;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final String subtitle;
    public final String title;
    public final long containerColor;
    public final CardColors colors;
    public final TextStyle titleStyle, subtitleStyle;

    public CardContentLambda(Modifier modifier, String title, String subtitle, PaddingValues contentPadding, CardColors colors,
            long containerColor, TextStyle titleStyle, TextStyle subtitleStyle, ComposableLambda leading,
            ComposableLambda content, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.contentPadding = contentPadding;
        this.colors = colors;
        this.containerColor = containerColor;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.leading = leading;
        this.content = content;
        // These are Compose bitmasks from the original call site. $changed is only adjusted at
        // replay, and $default is passed through unchanged.
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the changed flags, which Compose reads as a forced recomposition,
        // so InfoCard runs again instead of skipping with the stale flags from its first call.
        InfoCardKt.InfoCard(this.modifier, this.title, this.subtitle, this.contentPadding, this.colors, this.containerColor, this.titleStyle,
            this.subtitleStyle, this.leading, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
