/*
 * A composable restart function whose kind is set by the constructor that ran. Kind 0 calls
 * ThemeOptionItemKt.CheckedRow and kind 1 calls SpendEditorScreen.Content. The fields are shared
 * between kinds and hold different types, so each cast in invoke is valid only for its own kind.
 * Both branches pass the stored flags through updateChangedFlags and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.bradelin.goledger.data.AppViewModel;
import com.bradelin.goledger.data.SpendsViewModel;
import com.bradelin.goledger.editor.EditorViewModel;

public final class ComposableLambda2 implements Function2 {
    /**
     * Is 0 or 1, set by the constructor; any value other than 1 takes the default CheckedRow
     * branch.
     */
    public final int kind;
    public final Modifier.Companion modifier;
    /**
     * Holds a Callback for kind 0 and a SpendsViewModel for kind 1.
     */
    public final Object spendsViewModel;
    /**
     * Holds a String for kind 0 and an AppViewModel for kind 1; editorViewModel likewise holds a
     * String or an EditorViewModel.
     */
    public final Object appViewModel;
    public final Object editorViewModel;
    public final boolean enabled;
    /**
     * Holds the String label for kind 0 and a NodeFactory for kind 1.
     */
    public final Object state;
    public final int changedFlags;
    public final int extraFlags;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch(this.kind) {
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // The flags come from the stored changedFlags with bit 0 set, not from the changed
                // argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String label = (String) this.state;
                int extraFlags = this.extraFlags;
                // The argument order differs from the field order: modifier and enabled first,
                // then the callback, the two strings and the label.
                ThemeOptionItemKt.CheckedRow(modifier, enabled, (Callback) spendsViewModel,
                        (String) appViewModel, (String) editorViewModel, label,
                        composer, updateChangedFlags, extraFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                NodeFactory state = (NodeFactory) this.state;
                int extraFlags = this.extraFlags;
                // Here the three view models come first in constructor order, followed by enabled
                // and the NodeFactory.
                SpendEditorScreen.Content(modifier, (SpendsViewModel) spendsViewModel,
                        (AppViewModel) appViewModel,
                        (EditorViewModel) editorViewModel,
                        enabled, state, composer, updateChangedFlags, extraFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposableLambda2(Modifier.Companion modifier, SpendsViewModel spendsViewModel, AppViewModel appViewModel, EditorViewModel editorViewModel, boolean enabled, NodeFactory state, int changedFlags, int extraFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.spendsViewModel = spendsViewModel;
        this.appViewModel = appViewModel;
        this.editorViewModel = editorViewModel;
        this.enabled = enabled;
        this.state = state;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * In this kind, the parameters named appViewModel and editorViewModel are Strings and are
     * stored under the same field names.
     */
    public ComposableLambda2(Modifier.Companion modifier, boolean enabled, Callback spendsViewModel, String appViewModel, String editorViewModel, String state, int changedFlags, int extraFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.spendsViewModel = spendsViewModel;
        this.appViewModel = appViewModel;
        this.editorViewModel = editorViewModel;
        this.state = state;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }
}
