/*
 * Restarts one of two image source button composables with the same camera and image picker
 * actions. The kind chosen at construction picks the function: 0 calls the primary one and any
 * other value the secondary one. Each call passes the captured changed flags, adjusted for the
 * restart.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableContent3 implements SuspendFunction2 {
    public final int $changed;
    public final NoArgAction $onCameraClick;
    public final NoArgAction $onPickImageClick;
    public final int kind;

    public ComposableContent3(NoArgAction onCameraClick, NoArgAction onPickImageClick, int changed, int kind) {
        this.$onCameraClick = onCameraClick;
        this.$onPickImageClick = onPickImageClick;
        this.$changed = changed;
        this.kind = kind;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        switch (kind) {
            case 0: {
                // Sets the lowest bit in the saved flags and normalizes the result with
                // updateChangedFlags before the composable is called again.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ImageSourceButtons.primary(this.$onCameraClick, this.$onPickImageClick, composer, updatedFlags);
                return UnitResult.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ImageSourceButtons.secondary(this.$onCameraClick, this.$onPickImageClick, composer, updatedFlags);
                return UnitResult.INSTANCE;
            }
        }
    }
}
