/*
 * Connects the MinimalWidget Glance widget to the update handling it shares through
 * WidgetReceiver.
 */
package com.bradelin.goledger.widget.minimal

import androidx.glance.appwidget.GlanceAppWidget
import com.bradelin.goledger.widget.WidgetReceiver

class MinimalAppWidgetReceiver : WidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = MinimalWidget()
}
