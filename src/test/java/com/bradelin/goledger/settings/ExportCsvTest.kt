/*
 * Checks CSV export from the settings sheet: three spends are stored, the export asks for a
 * document to create, and a picked location is handed back as the activity result. A location that
 * cannot be written must end in a failure toast. A writable file must end in a success toast and
 * the expected rows.
 */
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
    /**
     * The rule launches MainActivity, whose view model gives the repository the spends are stored
     * in.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Calendar.set with these five fields leaves seconds and milliseconds as they were at the
     * call; the CSV shows only hours and minutes, so that does not change the expected text.
     */
    private fun december(day: Int, hour: Int) = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, day, hour, 5) }.time

    @Test
    fun exportWritesTheSpendsToTheChosenFile() {
        val spends = ViewModelProvider(compose.activity)[SpendsViewModel::class.java]
        // The first note holds a comma and quotes, and the second is empty, so the quoting and the
        // empty field are both checked.
        runBlocking {
            spends.repository.addSpent(Transaction(TransactionType.SPENT, BigDecimal("25.50"), december(12, 9), "lunch, with \"tea\""))
            spends.repository.addSpent(Transaction(TransactionType.SPENT, BigDecimal("12"), december(13, 10), ""))
            spends.repository.addSpent(Transaction(TransactionType.SPENT, BigDecimal("7"), december(14, 8), "gas"))
        }
        // The settings sheet must be open for the export row.
        compose.openSettings()
        compose.onNodeWithText("Export to CSV").performScrollTo().performClick()
        // The request is taken off Robolectric's queue; a second export makes a new one.
        val request = shadowOf(compose.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        assertEquals("text/csv", request.intent.type)
        // The suggested name spans the first and the last spend's days.
        assertEquals("spends_12-12_14-12-2026.csv", request.intent.getStringExtra(Intent.EXTRA_TITLE))

        // A place that can't be written: the export says so.
        shadowOf(compose.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(compose.activity.filesDir, "missing/picked.csv"))))
        // Waits for any toast, then checks its text.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); ShadowToast.getLatestToast() != null }
        // The "missing" directory does not exist, so writing to that place fails.
        assertEquals("Export failed", ShadowToast.getTextOfLatestToast())

        // Exported again, to a file.
        compose.onNodeWithText("Export to CSV").performScrollTo().performClick()
        // A file straight in the files directory, whose parent exists.
        val file = File(compose.activity.filesDir, "picked.csv")
        shadowOf(compose.activity).receiveResult(shadowOf(compose.activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The expected text has no header, ends each row with CRLF, keeps each amount's scale
        // (25.50, 12), and puts the note with a comma and quotes inside quotes with each quote
        // doubled.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); ShadowToast.getTextOfLatestToast() == "Spends exported" }
        // The spends alone, not the day's budget that the budget stored.
        assertEquals("2026-12-12 09:05,25.50,\"lunch, with \"\"tea\"\"\"\r\n2026-12-13 10:05,12,\r\n2026-12-14 08:05,7,gas\r\n", file.readText())
    }
}
