/*
 * Connects the ExtendWidget Glance widget to the update handling it shares through WidgetReceiver.
 */
package com.bradelin.goledger.widget.extend

import androidx.glance.appwidget.GlanceAppWidget
import com.bradelin.goledger.widget.WidgetReceiver

class ExtendAppWidgetReceiver : WidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = ExtendWidget()
}
