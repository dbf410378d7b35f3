/*
 * Zero-argument lambda that returns the default view model factory of the activity hosting the
 * given fragment, looked up on each call.
 */
package unnamed;

import com.belvinex.shared.subscribe.RestoreFragment;

import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryLambda extends Lambda implements NodeFactory {
    public final RestoreFragment fragment;

    public DefaultFactoryLambda(RestoreFragment restoreFragment) {
        super(0);
        this.fragment = restoreFragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws when the fragment is not attached to an activity.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
