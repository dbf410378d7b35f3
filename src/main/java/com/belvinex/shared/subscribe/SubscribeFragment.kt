/*
 * Fills a button per product from priceData, shows the current order's state, and opens
 * RestoreFragment on the back stack. A tap on a product shows a loading sheet while the shared
 * PayViewModel opens and checks the order. The two observers follow the view's lifecycle, while
 * the purchase coroutine runs in the view model's scope.
 */
package com.belvinex.shared.subscribe

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.belvinex.shared.ui.base.BaseFragment
import com.belvinex.shared.ui.dialog.ProgressBottomDialog
import com.belvinex.shared.viewmodel.PayViewModel
import com.bradelin.goledger.R
import kotlinx.coroutines.launch
import unnamed.OrderQueryModel
import unnamed.ProductsModel
import unnamed.SubscribeFragmentFactory
import unnamed.collectOrderStatus

/**
 * The store's first page: the products on sale, each bought with a tap, the state of the last
 * order, and the way to RestoreFragment.
 */
class SubscribeFragment : BaseFragment() {

    @Suppress("UNCHECKED_CAST")
    val viewModel: PayViewModel by activityViewModels(factoryProducer = SubscribeFragmentFactory(this) as () -> ViewModelProvider.Factory)

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.belvinex_fragment_subscribe, container, false)

    override fun onPrepareView() {
        val view = requireView()
        // The !! makes a layout that lacks these ids fail here with a NullPointerException.
        val products = view.findViewById<LinearLayout>(R.id.products)!!
        val memberState = view.findViewById<TextView>(R.id.member_state)!!
        // Each new list first removes the old buttons, so the container always mirrors the latest
        // list. A null list leaves the container empty.
        viewModel.priceData.observe(viewLifecycleOwner) { list ->
            products.removeAllViews()
            (list as List<*>?)?.forEach { item ->
                val product = item as ProductsModel
                val button = Button(requireContext())
                button.text = getString(R.string.belvinex_product_price, product.productName, product.price)
                button.setOnClickListener { buy(product) }
                products.addView(button)
            }
        }
        viewModel.currentOrder.observe(viewLifecycleOwner) { value ->
            val order = value as OrderQueryModel? ?: return@observe
            // A null order returns early and leaves the text as it was. A paid order shows the
            // member line, and an unpaid one shows its order number.
            memberState.text = if (order.isPaySuccess) getString(R.string.belvinex_member) else getString(R.string.belvinex_order_unpaid, order.orderSn)
        }
        view.findViewById<Button>(R.id.restore)!!.setOnClickListener {
            // addToBackStack lets back return to this page. replace destroys this fragment's view,
            // and its observers are removed with it.
            parentFragmentManager.beginTransaction()
                .replace(R.id.store_container, RestoreFragment())
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Opens an order for the product with the billing service, then fetches its state; the loading
     * sheet shows meanwhile.
     */
    private fun buy(product: ProductsModel) {
        // The sheet is shown before the coroutine starts, so it covers the whole pay and status
        // check.
        val dialog = ProgressBottomDialog(requireContext())
        dialog.show()
        // Launched in the view model's scope, so the order check outlives this fragment's view.
        // The finally dismisses the sheet whether the calls finish, throw or are cancelled, and it
        // catches nothing, so a failure still propagates.
        viewModel.viewModelScope.launch {
            try {
                viewModel.collectOrderStatus(viewModel.payRepository.pay(product.id))
            } finally {
                dialog.dismiss()
            }
        }
    }
}
