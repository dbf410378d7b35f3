/*
 * Brings each widget's Glance state up to date from one snapshot of the budget DataStore. onUpdate
 * maps every app-widget id to a GlanceId, waits for updateState on each, and only then lets the
 * base receiver draw. updateState hands the no-period and ended cases to WidgetPeriodUpdate and
 * otherwise writes three strings under the companion's keys.
 */
package com.bradelin.goledger.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.action.Action
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.action.actionStartActivity
import androidx.glance.state.PreferencesGlanceStateDefinition
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.BudgetMode
import unnamed.DateUtils
import unnamed.PreferenceKeys2
import unnamed.WidgetPeriodUpdate
import unnamed.budgetDataStore
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

/**
 * Receiver of both home-screen widgets. Before Glance draws a widget, its state gets the budget
 * that the app keeps in the budget DataStore: the period state, today's rest and the currency.
 */
abstract class WidgetReceiver : GlanceAppWidgetReceiver() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // runBlocking holds the broadcast's thread until every state is written, so the drawing
        // that super.onUpdate starts sees fresh values.
        runBlocking {
            val manager = GlanceAppWidgetManager(context)
            for (appWidgetId in appWidgetIds) {
                updateState(context, manager.getGlanceIdBy(appWidgetId))
            }
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    companion object {
        @JvmField
        val periodStateKey = stringPreferencesKey("periodState")
        @JvmField
        val amountKey = stringPreferencesKey("amount")
        @JvmField
        val currencyKey = stringPreferencesKey("currency")

        /**
         * The app's main screen, where the spend editor is.
         */
        fun editorAction(context: Context): Action =
            actionStartActivity(ComponentName(context.packageName, "com.bradelin.goledger.MainActivity"))

        /**
         * Copies the budget into one widget's state. Without a budget, or once the period's finish
         * date has passed, WidgetPeriodUpdate writes NOT_SET or END_PERIOD; otherwise the state is
         * today's rest, the daily budget less today's spent, NEW_DAILY until the day's budget is
         * recalculated.
         */
        suspend fun updateState(context: Context, glanceId: GlanceId) {
            // Takes one snapshot, so later writes to the store are not seen by this call.
            val budget = context.budgetDataStore.data.first()
            val finishDate = budget[PreferenceKeys2.finishDate]?.let { Date(it) }
            // A finish time equal to now counts as passed.
            if (budget[PreferenceKeys2.budget] == null || finishDate == null || finishDate.time <= Date().time) {
                @Suppress("UNCHECKED_CAST")
                updateAppWidgetState(
                    context,
                    PreferencesGlanceStateDefinition,
                    glanceId,
                    WidgetPeriodUpdate(finishDate, null) as suspend (Preferences) -> Preferences,
                )
                return
            }
            // Missing values count as zero, and both are rounded to cents with half to even:
            // 12.345 becomes 12.34, and 12.355 becomes 12.36.
            val dailyBudget = (budget[PreferenceKeys2.dailyBudget]?.let { BigDecimal(it) } ?: BigDecimal.ZERO)
                .setScale(2, RoundingMode.HALF_EVEN)
            val dailySpent = (budget[PreferenceKeys2.dailySpent]?.let { BigDecimal(it) } ?: BigDecimal.ZERO)
                .setScale(2, RoundingMode.HALF_EVEN)
            val lastChangeDate = budget[PreferenceKeys2.lastChangeDate]
            // NORMAL only when the last change fell on today; no recorded change means NEW_DAILY.
            val mode = if (lastChangeDate != null && DateUtils.isSameDay(lastChangeDate, Date().time)) {
                BudgetMode.NORMAL
            } else {
                BudgetMode.NEW_DAILY
            }
            updateAppWidgetState(context, glanceId) {
                it[periodStateKey] = mode.name
                // Both sides have scale 2, so the text always has two decimals and no exponent:
                // 50.00 less 62.50 is -12.50.
                it[amountKey] = dailyBudget.subtract(dailySpent).toString()
                // No currency is written as an empty string.
                it[currencyKey] = budget[PreferenceKeys2.currency] ?: ""
            }
        }
    }
}
