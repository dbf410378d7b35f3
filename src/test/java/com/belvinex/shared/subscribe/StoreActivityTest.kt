package com.belvinex.shared.subscribe

import android.app.Activity
import android.app.Application
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.bradelin.goledger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.NavigationAction2

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreActivityTest {

    private fun openStore(): StoreActivity {
        val activity = Robolectric.buildActivity(StoreActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun openRestore(store: StoreActivity): RestoreFragment {
        store.findViewById<Button>(R.id.restore)!!.performClick()
        ShadowLooper.idleMainLooper()
        return store.supportFragmentManager.findFragmentById(R.id.store_container) as RestoreFragment
    }

    @Test
    fun opensFromTheMainScreenAndListsTheBillingProducts() {
        val main = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationAction2(main, 1).invoke()
        assertEquals(StoreActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        val products = openStore().findViewById<LinearLayout>(R.id.products)!!
        assertEquals(listOf("Monthly · 6.00", "Lifetime · 68.00"),
            (0 until products.childCount).map { (products.getChildAt(it) as Button).text.toString() })
    }

    @Test
    fun buyingLeavesTheUserUnpaid() {
        val store = openStore()
        (store.findViewById<LinearLayout>(R.id.products)!!.getChildAt(0) as Button).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("Order order-1 is not paid", store.findViewById<TextView>(R.id.member_state)!!.text.toString())
        assertFalse(store.viewModel.isPaid)
    }

    @Test
    fun restoringWithAnEmptyTransactionIdAsksForOne() {
        val restore = openRestore(openStore())
        restore.viewBinding.button.performClick()

        assertEquals("Enter the transaction id", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun restoringWithAnUnknownTransactionIdSaysNoPurchaseWasFound() {
        val store = openStore()
        val restore = openRestore(store)
        restore.viewBinding.input.setText("T-unknown")
        restore.viewBinding.button.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("No purchase was found for this transaction id", ShadowToast.getTextOfLatestToast())
        assertFalse(store.viewModel.isPaid)
        assertEquals(restore, store.supportFragmentManager.findFragmentById(R.id.store_container))
    }
}
