/*
 * Declares a compact Glance widget whose content comes from MinimalWidgetContent. Its state is
 * kept per widget in Preferences. The three responsive sizes below share a 60dp height and differ
 * only in width.
 */
package com.bradelin.goledger.widget.minimal

import android.content.Context
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition

class MinimalWidget : GlanceAppWidget() {

    override val stateDefinition: GlanceStateDefinition<*> = PreferencesGlanceStateDefinition

    /**
     * Layouts are made for 120dp, 180dp and 320dp widths, and the host uses the one that best
     * fits.
     */
    override val sizeMode: SizeMode = SizeMode.Responsive(
        setOf(sizeS, sizeM, sizeL)
    )

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent(content = MinimalWidgetContent.content)
    }

    companion object {
        @get:JvmName("getSizeS")
        val sizeS = DpSize(120.dp, 60.dp)
        @get:JvmName("getSizeM")
        val sizeM = DpSize(180.dp, 60.dp)
        @get:JvmName("getSizeL")
        val sizeL = DpSize(320.dp, 60.dp)
    }
}
