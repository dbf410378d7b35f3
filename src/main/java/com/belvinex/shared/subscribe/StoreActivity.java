/*
 * Hosts the store's fragments in store_container and holds the PayViewModel they share.
 */
package com.belvinex.shared.subscribe;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.bradelin.goledger.R;
import com.belvinex.shared.viewmodel.BaseViewModel;
import com.belvinex.shared.viewmodel.PayViewModel;

/**
 * The subscription store: SubscribeFragment lists the products, RestoreFragment restores a
 * purchase by its transaction id. BaseActivity gives it no base layout and no title.
 */
public final class StoreActivity extends Hilt_StoreActivity {

    public PayViewModel viewModel;

    @Override
    public BaseViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched after super.onCreate, so ViewModelProvider(this) finds the activity injected and
        // the Hilt default factory in place. The fragments later get this same instance from the
        // activity's store.
        this.viewModel = new ViewModelProvider(this).get(PayViewModel.class);
        // Through BaseActivity's setContentView, which observes the view model's messages.
        setContentView(getLayoutInflater().inflate(R.layout.belvinex_activity_store, null, false));
        // On recreation, the fragment manager restores the shown fragment by itself. Adding one
        // again would stack a second SubscribeFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.store_container, new SubscribeFragment())
                    .commit();
        }
    }
}
