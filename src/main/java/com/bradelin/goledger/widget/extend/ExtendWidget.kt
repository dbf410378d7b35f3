/*
 * Declares a Glance home-screen widget whose content comes from ExtendWidgetContent. Its state is
 * kept per widget in Preferences. In responsive mode the content is laid out once for each of six
 * sizes, all 200dp wide and from 84dp to 460dp tall, so taller placements can show more rows.
 */
package com.bradelin.goledger.widget.extend

import android.content.Context
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition

class ExtendWidget : GlanceAppWidget() {

    override val stateDefinition: GlanceStateDefinition<*> = PreferencesGlanceStateDefinition

    /**
     * Glance composes the content for every size in this set, and the host shows the closest fit.
     */
    override val sizeMode: SizeMode = SizeMode.Responsive(
        setOf(sizeXs, sizeS, sizeM, sizeL, sizeXl, sizeXxl)
    )

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent(content = ExtendWidgetContent.content)
    }

    companion object {
        @get:JvmName("getSizeXs")
        val sizeXs = DpSize(200.dp, 84.dp)
        @get:JvmName("getSizeS")
        val sizeS = DpSize(200.dp, 100.dp)
        @get:JvmName("getSizeM")
        val sizeM = DpSize(200.dp, 130.dp)
        @get:JvmName("getSizeL")
        val sizeL = DpSize(200.dp, 190.dp)
        @get:JvmName("getSizeXl")
        val sizeXl = DpSize(200.dp, 280.dp)
        @get:JvmName("getSizeXxl")
        val sizeXxl = DpSize(200.dp, 460.dp)
    }
}
