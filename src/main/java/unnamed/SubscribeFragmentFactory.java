/*
 * Lazily returns the default view-model factory of the activity hosting the fragment;
 * requireActivity throws if the fragment is not attached, so invoke must run only while it is
 * attached.
 */
package unnamed;

import com.belvinex.shared.subscribe.SubscribeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubscribeFragmentFactory extends Lambda implements Function0 {
    public final SubscribeFragment fragment;

    public SubscribeFragmentFactory(SubscribeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
