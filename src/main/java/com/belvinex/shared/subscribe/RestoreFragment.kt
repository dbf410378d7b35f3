/*
 * Shows a text field and a button, and attaches the button's listener and the restore-event
 * observer once the view exists. The PayViewModel comes from the activity's store and extras, so
 * it is the same instance that StoreActivity and SubscribeFragment use.
 */
package com.belvinex.shared.subscribe

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.belvinex.share.databinding.BelvinexFragmentRestoreBinding
import com.belvinex.shared.ui.base.BaseFragment
import com.belvinex.shared.viewmodel.PayViewModel
import com.bradelin.goledger.R
import unnamed.CompositeLambda
import unnamed.ClickListener
import unnamed.DefaultFactoryLambda
import unnamed.ObserverWrapper

/**
 * Restores a purchase by the transaction id the user types; closes once the restore completes.
 */
class RestoreFragment : BaseFragment() {

    lateinit var viewBinding: BelvinexFragmentRestoreBinding

    /**
     * The lazy uses requireActivity, so its value can only be read while the fragment is attached.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val viewModel: Lazy<PayViewModel> = createViewModelLazy(
        PayViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        DefaultFactoryLambda(this) as () -> ViewModelProvider.Factory,
    )

    override fun getTitleRes(): Int = R.string.belvinex_restore

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Must run before onPrepareView, which reads this lateinit binding.
        viewBinding = BelvinexFragmentRestoreBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onPrepareView() {
        viewBinding.button.setOnClickListener(ClickListener(this, 2))
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        // Coming back from the back stack attaches a fresh observer rather than a second one.
        viewModel.value.restoreEvent.observe(viewLifecycleOwner, ObserverWrapper(CompositeLambda(this, 13), 0))
    }
}
