package unnamed;

import com.belvinex.shared.subscribe.SubscribeFragment;

/**
 * Supplies the host activity's default ViewModel factory.
 */
public final class SubscribeFragmentFactory extends Gl implements Eg {
    public final SubscribeFragment fragment;

    public SubscribeFragmentFactory(SubscribeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
