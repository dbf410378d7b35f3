/*
 * Checks the two home-screen widgets from stored data to drawn views. saveBudgetAndSpend writes a
 * budget, a daily budget and a spend through a repository over an in-memory Room database, and
 * makes sure WorkManager exists. Each test binds a widget id in the shadow AppWidgetManager,
 * broadcasts an update to the widget's receiver and idles the main looper. It then composes the
 * Glance widget into RemoteViews and applies them to a real FrameLayout. Expected text is drawn
 * with renderTextBitmap and matched against the bitmaps of the widget's ImageViews, and the first
 * clickable view is clicked to see which activity starts.
 */
package com.bradelin.goledger.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.datastore.preferences.core.edit
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.text.FontWeight
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.compose
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.bradelin.goledger.R
import com.bradelin.goledger.di.DatabaseModule
import com.bradelin.goledger.widget.extend.ExtendAppWidgetReceiver
import com.bradelin.goledger.widget.extend.ExtendWidget
import com.bradelin.goledger.widget.minimal.MinimalAppWidgetReceiver
import com.bradelin.goledger.widget.minimal.MinimalWidget
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.CalendarSettings
import unnamed.ObjectUtils
import unnamed.PreferenceKeys2
import unnamed.SpendsRepository
import unnamed.TextSelectionMode
import unnamed.Transaction
import unnamed.TransactionType
import unnamed.budgetDataStore
import unnamed.renderTextBitmap
import java.math.BigDecimal
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Native graphics mode makes Robolectric draw real pixels, which the bitmap sameAs comparisons
 * below depend on.
 */
@OptIn(ExperimentalGlanceApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetReceiverTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    /** A budget of 3000 for 30 days, today's budget 100 (as the day's recalculation sets it), a spend of 25. */
    private fun saveBudgetAndSpend(): SpendsRepository {
        // Room refuses queries on the main thread unless allowMainThreadQueries is set, and the
        // repository calls below run under runBlocking on the test thread.
        val database = Room.inMemoryDatabaseBuilder(context, DatabaseModule::class.java).allowMainThreadQueries().build()
        val repository = SpendsRepository(context, database)
        runBlocking {
            repository.setBudget(BigDecimal("3000"), Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(29)))
            // Written straight into the budget store as a string, so the widgets read 100 whatever
            // 3000 spread over the period would give.
            context.budgetDataStore.edit { it[PreferenceKeys2.dailyBudget] = "100" }
            repository.addSpent(Transaction(TransactionType.SPENT, BigDecimal("25"), Date(), ""))
        }
        // Glance's updates run through WorkManager, which lives as long as the test process.
        try { WorkManager.getInstance(context) } catch (e: IllegalStateException) { WorkManager.initialize(context, Configuration.Builder().build()) }
        return repository
    }

    /**
     * Depth-first walk that appends every view of the requested type to one list, which is shared
     * through the recursion; each top-level call starts with a fresh default list.
     */
    private fun <T : View> find(view: View, type: Class<T>, out: MutableList<T> = mutableListOf()): List<T> {
        if (type.isInstance(view)) out += type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, out)
        return out
    }

    /**
     * Returns the first view in depth-first order that has a click listener, or null when none has
     * one; the tests take that first one as the widget's row.
     */
    private fun clickable(view: View): View? {
        if (view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) clickable(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun minimalWidgetShowsTodaysRestAndItsAddRowOpensTheEditor() {
        val repository = saveBudgetAndSpend()
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val receiver = ComponentName(context, MinimalAppWidgetReceiver::class.java)
        val id = 1
        // A 180 by 60 dp minimum, the same size the widget is composed at below.
        widgets.addBoundWidget(id, AppWidgetProviderInfo().apply { provider = receiver; minWidth = 180; minHeight = 60 })
        // The host's update, delivered to the receiver the manifest declares.
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id))
        )
        // Idling lets the broadcast reach the receiver and run the work it posts before the
        // widget's state is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The app's rule: today's rest is the daily budget less today's spent.
        val rest = runBlocking { (repository.dailyBudget().first() as BigDecimal) - (repository.dailySpent().first() as BigDecimal) }
        val state = runBlocking {
            getAppWidgetState(context, PreferencesGlanceStateDefinition, GlanceAppWidgetManager(context).getGlanceIdBy(id))
        }
        assertEquals(BigDecimal("75.00"), rest)
        // The state keeps the amount as a string; it is parsed back into a BigDecimal, so its
        // scale must match too.
        assertEquals(rest, BigDecimal(state[WidgetReceiver.amountKey]))
        assertEquals("NORMAL", state[WidgetReceiver.periodStateKey])

        // What Glance draws for the widget from that state, applied as the host applies it.
        val views = runBlocking {
            // Composed at an explicit size, so the layout doesn't depend on sizes a host would
            // report.
            MinimalWidget().compose(context, GlanceAppWidgetManager(context).getGlanceIdBy(id), size = DpSize(180.dp, 60.dp))
        }
        // apply builds real views from the RemoteViews under a FrameLayout, as a host would, so
        // their listeners and drawables can be inspected.
        val widget = views.apply(context, FrameLayout(context))
        val row = clickable(widget)
        assertNotNull("the widget has a clickable row", row)
        // The row's label, "Add a spend" drawn as an image in the widget's medium size.
        val label = renderTextBitmap(
            context, context.getString(R.string.add_spent),
            TextStyle(color = ColorProvider(Color.Black), fontSize = 18.sp, fontWeight = FontWeight.Medium),
        )
        // Every ImageView under the row has its bitmap compared pixel for pixel with sameAs; any
        // change to the label's text, colour, size or weight makes this fail.
        assertTrue(find(row!!, ImageView::class.java).any { (it.drawable as? BitmapDrawable)?.bitmap?.sameAs(label) == true })
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The shadow application records started activities, and nextStartedActivity returns the
        // intent the row's click launched.
        val started = shadowOf(context).nextStartedActivity
        assertEquals("com.bradelin.goledger.MainActivity", started.component?.className)
    }

    @Test
    fun extendWidgetShowsTodaysRestAndItsRowOpensTheApp() {
        saveBudgetAndSpend()
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val receiver = ComponentName(context, ExtendAppWidgetReceiver::class.java)
        widgets.addBoundWidget(1, AppWidgetProviderInfo().apply { provider = receiver; minWidth = 200; minHeight = 130 })
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(1))
        )
        shadowOf(Looper.getMainLooper()).idle()
        // Composed at ExtendWidget.sizeM rather than the bound minimum of 200 by 130.
        val views = runBlocking { ExtendWidget().compose(context, GlanceAppWidgetManager(context).getGlanceIdBy(1), size = ExtendWidget.sizeM) }
        val widget = views.apply(context, FrameLayout(context))
        // Today's rest, 100 less 25, as the widget formats it (no currency set), drawn as an image.
        val text = ObjectUtils.formatCurrencyShort(context, BigDecimal("75.00"), CalendarSettings(null, TextSelectionMode.NONE), 0, 0, 120)
        // Drawn at 42 sp bold in black; the bitmap only matches if the widget draws the amount in
        // exactly this style.
        val amount = renderTextBitmap(context, text, TextStyle(color = ColorProvider(Color.Black), fontSize = 42.sp, fontWeight = FontWeight.Bold))
        assertTrue(find(widget, ImageView::class.java).any { (it.drawable as? BitmapDrawable)?.bitmap?.sameAs(amount) == true })
        // The !! fails the test right away if no view in the widget has a click listener.
        val row = clickable(widget)!!
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.bradelin.goledger.MainActivity", shadowOf(context).nextStartedActivity.component?.className)
    }
}
