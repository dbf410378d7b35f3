/*
 * Draws the minimal widget. It reads only the stored budget mode and builds a MinimalWidgetBody
 * from it, using the context and the packed current size. It then composes that body inside a
 * full-size box with 16 dp rounded corners and the theme's widget background.
 */
package com.bradelin.goledger.widget.minimal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.compose.ui.unit.dp
import com.bradelin.goledger.widget.WidgetReceiver
import unnamed.BudgetMode
import unnamed.MinimalWidgetBody
import unnamed.packedSize

object MinimalWidgetContent {
    /**
     * Draws the widget from the period state WidgetReceiver wrote; a widget with no state yet
     * shows NOT_SET.
     */
    val content: @Composable () -> Unit = {
        val state = currentState<Preferences>()
        val body = MinimalWidgetBody(
            state[WidgetReceiver.periodStateKey]?.let { BudgetMode.valueOf(it) } ?: BudgetMode.NOT_SET,
            LocalContext.current,
            packedSize(LocalSize.current),
        )
        Box(
            modifier = GlanceModifier
                .cornerRadius(16.dp)
                .fillMaxSize()
                .background(GlanceTheme.colors.widgetBackground)
        ) {
            // The body takes the composer and a flags argument explicitly, so it is invoked here
            // with the current composer and 0 rather than called like an ordinary composable.
            body.invoke(currentComposer, 0)
        }
    }
}
