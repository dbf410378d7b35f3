package com.bradelin.goledger.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import com.bradelin.goledger.MainActivity
import com.bradelin.goledger.data.SpendsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.Transaction
import unnamed.TransactionType
import java.io.File
import java.math.BigDecimal
import java.util.Calendar

/** Export to CSV from the settings sheet: the spends go to the file the user picks. */
@RunWith(RobolectricTestRunner::class)
class ExportCsvTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun today(hour: Int) = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 5) }.time

    @Test
    fun exportWritesTheSpendsToTheChosenFile() {
        val spends = ViewModelProvider(compose.activity)[SpendsViewModel::class.java]
        runBlocking {
            spends.repository.addSpent(Transaction(TransactionType.SPENT, BigDecimal("25.50"), today(9), "lunch, with \"tea\""))
            spends.repository.addSpent(Transaction(TransactionType.SPENT, BigDecimal("12"), today(10), ""))
        }
        compose.openSettings()
        compose.onNodeWithText("Export to CSV").performScrollTo().performClick()
        val request = shadowOf(compose.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        assertEquals("text/csv", request.intent.type)

        // The user picks a file.
        val file = File(compose.activity.filesDir, "picked.csv")
        shadowOf(compose.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); ShadowToast.getLatestToast() != null }
        assertEquals("Spends exported", ShadowToast.getTextOfLatestToast())
        val day = String.format("%tF", today(9))
        assertEquals("$day 09:05,25.50,\"lunch, with \"\"tea\"\"\"\r\n$day 10:05,12,\r\n", file.readText())
    }
}
