/*
 * Restartable composable callback that re-invokes one of two render functions with the stored
 * content, force flag and changed flags. The constructor's argument order sets kind: content-first
 * gives 1 and calls ComposableHost.renderHost, force-first gives 0 and calls
 * ComposableContent.renderContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableContentWrapper2 implements Jg {

	public final int kind;
	public final Eg content;
	public final boolean force;
	public final int changedFlags;

	public ComposableContentWrapper2(Eg content, boolean force, int changedFlags) {
		this.kind = 1;
		this.content = content;
		this.force = force;
		this.changedFlags = changedFlags;
	}

	public ComposableContentWrapper2(boolean force, Eg content, int changedFlags) {
		this.kind = 0;
		this.force = force;
		this.content = content;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object composer, Object flags) {
		switch(this.kind) {
			case 0:
				Composer composer1 = (Composer)composer;
				((Integer)flags)
					.intValue();
				// The incoming flags are unboxed but unused; both branches instead pass the stored
				// changedFlags, with the lowest bit set, through updateChangedFlags.
				int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
				boolean force = this.force;
				ComposableContent.renderContent(
					updatedFlags,
					content,
					composer1,
					force
				);
				return lD.a;

			default:
				Composer composer2 = (Composer)composer;
				((Integer)flags)
					.intValue();
				ComposableHost.renderHost(
					RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
					this.content,
					composer2,
					this.force
				);
				return lD.a;
		}
	}
}
