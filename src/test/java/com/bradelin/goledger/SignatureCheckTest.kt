/*
 * Checks that the main activity shows a warning dialog when the package is signed differently from
 * what it expects. The test replaces the signatures that Robolectric's package manager reports for
 * the app, launches the activity and compares the latest dialog's message with the warning string
 * resource.
 */
package com.bradelin.goledger

import android.content.pm.Signature
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SignatureCheckTest {
    @Test
    fun aSignatureThatIsNotTheExpectedOneShowsTheWarning() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        // The signatures are set before the activity is built, because the dialog already shows
        // once setup() has returned.
        Shadows.shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature("0123456789abcdef"))
        Robolectric.buildActivity(MainActivity::class.java).setup()

        // getLatestDialog returns the most recent dialog Robolectric has recorded. The cast fails
        // if that dialog is not an AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.belvinex_app_version_warning_message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
