/*
 * Restart block that Compose keeps for a ButtonRow call. It captures every argument of that call
 * plus its changed and default flag words. When the runtime invokes it with a composer, it calls
 * ButtonRow again with the same values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class PainterContent implements Function2 {
    public final Modifier.Companion $modifier;
    public final Painter $painter;
    public final boolean $enabled;
    public final String $contentDescription;
    public final boolean $visible;
    public final String $colorFilter;
    public final boolean $selected;
    public final Function0 $onClick;
    public final ComposableLambda $content;
    public final String $tintDescription;
    /**
     * Flag words the runtime uses to tell which arguments changed and which took defaults;
     * $default is passed on untouched.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;

    public PainterContent(Modifier.Companion companion, Painter painter, boolean z, String str, boolean z2, String str2, boolean z3, Function0 function0, ComposableLambda composableLambda, String str3, int i, int i2, int i3) {
        this.$modifier = companion;
        this.$painter = painter;
        this.$enabled = z;
        this.$contentDescription = str;
        this.$visible = z2;
        this.$colorFilter = str2;
        this.$selected = z3;
        this.$onClick = function0;
        this.$content = composableLambda;
        this.$tintDescription = str3;
        this.$changed = i;
        this.$changed1 = i2;
        this.$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the composer for the re-run; the boxed Integer second argument is
        // only null-checked by getClass().
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 forces the body to run instead of being skipped when recomposition
        // restarts it. The other flag words are passed on as captured. ButtonRow's tint, which this
        // block does not capture, gets its default 0.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // Arguments go in ButtonRow's parameter order, with the captured content passed as a plain
        // Function2 and $changed1 run through updateChangedFlags without any forced bit.
        ButtonRowKt.ButtonRow(this.$modifier, this.$painter, this.$enabled, 0L, this.$contentDescription, this.$visible, this.$colorFilter, this.$selected, this.$onClick, (Function2) this.$content, this.$tintDescription, composer, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.$changed1), this.$default);
        return Unit.INSTANCE;
    }
}
