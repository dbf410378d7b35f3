/*
 * Checks that WebViewActivity loads the address passed in its url extra. A plain Application
 * replaces the app's own, so only the activity itself runs. The shadow web view records the last
 * URL handed to loadUrl without fetching anything.
 */
package com.belvinex.shared.ui.webview

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewActivityTest {
    @Test
    fun loadsTheUrlItIsGiven() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WebViewActivity::class.java)
            .putExtra("url", "https://app.example/page")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        assertEquals("https://app.example/page", Shadows.shadowOf(activity.getBinding().webView).lastLoadedUrl)
    }
}
