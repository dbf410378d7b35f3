/*
 * Drives the store from MainActivity under Robolectric. It follows the settings entry to the
 * started intent and builds the store activity from that intent itself, because Robolectric
 * records started activities without launching them. The main looper is idled after each click so
 * posted results arrive before the asserts. One ordered flow checks the product buttons, the
 * member-state text, the paid flag, the toasts and the fragment left in the container.
 */
package com.belvinex.shared.subscribe

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.bradelin.goledger.MainActivity
import com.bradelin.goledger.R
import com.bradelin.goledger.settings.openSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The store, opened from the main screen's settings sheet: it lists the billing service's
 * products; buying leaves the user unpaid (as the billing stand-in answers); restoring asks for a
 * transaction id, and an unknown one finds no purchase.
 */
@RunWith(RobolectricTestRunner::class)
class StoreActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun storeFromTheMainScreenListsBuysUnpaidAndRestores() {
        compose.openSettings()
        compose.onNodeWithText("Subscription").performScrollTo().performClick()
        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(StoreActivity::class.java.name, intent.component!!.className)
        val store = Robolectric.buildActivity(StoreActivity::class.java, intent).setup().get()
        // setup runs the activity through resume; idling then delivers whatever the store posted
        // during start, such as the product list.
        ShadowLooper.idleMainLooper()

        val products = store.findViewById<LinearLayout>(R.id.products)!!
        // The exact button texts and their order are asserted, so any change to labels or price
        // formatting fails here.
        assertEquals(listOf("Monthly · 6.00", "Lifetime · 68.00"),
            (0 until products.childCount).map { (products.getChildAt(it) as Button).text.toString() })
        (products.getChildAt(0) as Button).performClick()
        ShadowLooper.idleMainLooper()
        // The purchase click must produce an order that stays unpaid; both the shown text and the
        // view model flag are checked.
        assertEquals("Order order-1 is not paid", store.findViewById<TextView>(R.id.member_state)!!.text.toString())
        assertFalse(store.viewModel.isPaid)

        store.findViewById<Button>(R.id.restore)!!.performClick()
        ShadowLooper.idleMainLooper()
        val restore = store.supportFragmentManager.findFragmentById(R.id.store_container) as RestoreFragment
        // The first tap, with an empty input, must be rejected by a toast before any lookup
        // happens.
        restore.viewBinding.button.performClick()
        assertEquals("Enter the transaction id", ShadowToast.getTextOfLatestToast())
        restore.viewBinding.input.setText("T-unknown")
        // An id the service does not know must leave the user unpaid as well.
        restore.viewBinding.button.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("No purchase was found for this transaction id", ShadowToast.getTextOfLatestToast())
        assertFalse(store.viewModel.isPaid)
        // The restore fragment must stay in the container after a failed lookup, so the user can
        // try again.
        assertEquals(restore, store.supportFragmentManager.findFragmentById(R.id.store_container))
    }
}
