/*
 * Acts as a zero-argument factory whose behaviour is fixed by the constructor used. Kind 0 creates
 * a new SheetState2 that starts Hidden, built from the stored animation spec, confirm callback and
 * flag. Kind 1 hides the given sheet state on the given coroutine scope.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;

public final class AnimatedVisibilityState implements NodeFactory {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * In kind 0 it is passed to the new SheetState2; in kind 1 it decides whether hiding is
     * attempted at all.
     */
    public final boolean enabled;

    public AnimatedVisibilityState(AnimationSpec animationSpec, Callback callback, boolean z) {
        this.kind = 0;
        this.first = animationSpec;
        this.second = callback;
        this.enabled = z;
    }

    @Override // unnamed.NodeFactory
    public final Object invoke() {
        int i = this.kind;
        boolean z = this.enabled;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                return new SheetState2(SheetStateValue.Hidden, (AnimationSpec) obj2, (Callback) obj, z);
            default:
                // The hide runs only when enabled and the sheet's confirmValueChange accepts
                // Hidden; otherwise this returns Unit without launching anything.
                if (z) {
                    SheetState2 sheetState2 = (SheetState2) obj2;
                    if (((Boolean) sheetState2.confirmValueChange.invoke(SheetStateValue.Hidden)).booleanValue()) {
                        CoroutineBuilders.launch((AppCoroutineScope) obj, null, null, new HideSheetAction(sheetState2, null), 3);
                    }
                }
                return UnitResult.INSTANCE;
        }
    }

    public AnimatedVisibilityState(boolean z, SheetState2 sheetState2, AppCoroutineScope coroutineScope) {
        this.kind = 1;
        this.enabled = z;
        this.first = sheetState2;
        this.second = coroutineScope;
    }
}
