package com.bradelin.goledger.settings

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import com.bradelin.goledger.di.DatabaseModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.ContextHolder
import unnamed.ExportAction
import unnamed.ExportCsvContent
import unnamed.ExportState
import unnamed.SpendsRepository
import unnamed.Transaction
import unnamed.TransactionType
import java.io.File
import java.math.BigDecimal
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExportCsvTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    private fun date(day: Int, hour: Int) = Calendar.getInstance().apply { set(2026, Calendar.MARCH, day, hour, 5, 0) }.time

    @Test
    fun exportWritesTheSpendsToTheChosenFile() {
        val database = Room.inMemoryDatabaseBuilder(context, DatabaseModule::class.java).allowMainThreadQueries().build()
        val repository = SpendsRepository(context, database)
        runBlocking {
            repository.addSpent(Transaction(TransactionType.SPENT, BigDecimal("25.50"), date(3, 12), "lunch, with \"tea\""))
            repository.addSpent(Transaction(TransactionType.SPENT, BigDecimal("12"), date(4, 9), ""))
        }
        val spendsViewModel = SpendsViewModel(SavedStateHandle(), repository)
        val appViewModel = AppViewModel(SavedStateHandle(), ContextHolder(context))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val launcherHolder = ExportState()
        activity.setContent {
            ExportCsvContent(launcherHolder, rememberCoroutineScope(), appViewModel, "Export failed", activity, spendsViewModel, "Spends exported")
        }
        shadowOf(Looper.getMainLooper()).idle()

        // The export action (kind 1) launches the CreateDocument picker with the file name.
        ExportAction(launcherHolder, "spends_03-03_04-03-2026", activity, appViewModel, "Export failed", 1).invoke()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        assertEquals("text/csv", request.intent.type)
        assertEquals("spends_03-03_04-03-2026.csv", request.intent.getStringExtra(Intent.EXTRA_TITLE))

        // The user picks a file.
        val file = File(context.filesDir, "picked.csv")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowToast.getLatestToast() == null && appViewModel.exportError.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(null, appViewModel.exportError.value)
        assertEquals("Spends exported", ShadowToast.getTextOfLatestToast())
        assertEquals(
            "2026-03-03 12:05,25.50,\"lunch, with \"\"tea\"\"\"\r\n2026-03-04 09:05,12,\r\n",
            file.readText(),
        )
    }
}
