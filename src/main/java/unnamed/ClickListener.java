/*
 * One OnClickListener class serves three click actions, chosen by switching_field and applied to
 * target, whose type must match the action or the cast throws ClassCastException. Value 0 runs a
 * MaterialDatePicker's header toggle on the clicked view, and 1 navigates by the NavDirections
 * target. Any other value submits a restore fragment: non-empty input text goes to the
 * PayViewModel as a PayRestoreBlock coroutine, while empty or null text shows a short toast.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.bradelin.goledger.R;
import com.belvinex.share.databinding.BelvinexFragmentRestoreBinding;
import com.belvinex.shared.subscribe.RestoreFragment;
import com.belvinex.shared.viewmodel.PayViewModel;

public final class ClickListener implements View.OnClickListener {
	public final Object target;
	public final int switching_field;

	@Override
	public final void onClick(View view) {
		switch (switching_field) {
			case 0:
				// The date picker's own header-toggle handler is private: it is reached by its
				// compiled name.
				try {
					java.lang.reflect.Method toggle = MaterialDatePicker.class.getDeclaredMethod("lambda$initHeaderToggle$0", View.class);
					toggle.setAccessible(true);
					toggle.invoke(target, view);
				} catch (ReflectiveOperationException e) {
					// Any reflection failure, such as the method being absent, is rethrown
					// unchecked with its cause kept.
					throw new IllegalStateException(e);
				}
				break;
			case 1:
				Navigation.createNavigateOnClickListener((NavDirections) target).onClick(view);
				break;
			default:
				RestoreFragment restoreFragment = (RestoreFragment) target;
				BelvinexFragmentRestoreBinding belvinexFragmentRestoreBinding = restoreFragment.viewBinding;
				// Fails with UninitializedPropertyAccessException when the fragment's binding has
				// not been set.
				if (belvinexFragmentRestoreBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
					throw null;
				}
				CharSequence charSequence =
						belvinexFragmentRestoreBinding.input.getText();
				if (charSequence != null) {
					if (charSequence.length() != 0) {
						PayViewModel payViewModel =
								(PayViewModel) restoreFragment.viewModel.getValue();
						BelvinexFragmentRestoreBinding belvinexFragmentRestoreBinding2 =
								restoreFragment.viewBinding;
						if (belvinexFragmentRestoreBinding2 == null) {
							Intrinsics.throwUninitializedPropertyAccessException(
									"viewBinding");
							throw null;
						}
						String valueOf = String.valueOf(belvinexFragmentRestoreBinding2.input.getText());
						// Dereferences the view model, so a null value fails here before anything
						// is launched.
						payViewModel.getClass();
						// The restore runs in the view model's own scope, so it is cancelled when
						// that view model is cleared rather than when the fragment goes away.
						BuildersKt.launch(ViewModelKt.getViewModelScope(payViewModel),
								EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
								new PayRestoreBlock(payViewModel,
										valueOf));
						break;
					}
				}
				// Reached for null or empty input; duration 0 is Toast.LENGTH_SHORT.
				Toast.makeText(restoreFragment.requireContext(),
						R.string.belvinex_enter_transaction, 0).show();
				break;
		}
	}

	public ClickListener(Object obj, int i2) {
		this.switching_field = i2;
		this.target = obj;
	}
}
