/*
 * Shows an about screen in Compose. onCreate turns on edge-to-edge drawing and sets an
 * AboutScaffoldContent built from this activity as the content. header, sectionTitle and itemView
 * are public composables on the activity: an app icon with its name and a fixed line of text, a
 * label read from a string resource, and a padded card around an AboutItemContent.
 */
package com.bradelin.goledger.about

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bradelin.goledger.R
import unnamed.AboutScaffoldContent
import unnamed.AboutItemContent

/**
 * Hosts the about screen; its composables are passed to AboutScaffoldContent through the activity
 * instance.
 */
class AboutActivity : AppCompatActivity() {
    @Composable
    fun header() {
        // The icon is decoded and drawn again on every recomposition of header, since nothing here
        // is remembered.
        val context =
            LocalContext.current
        // loadIcon returns the application's icon as a Drawable, which Image cannot show directly,
        // so the code below draws it into a Bitmap.
        val drawable =
            context.applicationInfo.loadIcon(context.packageManager)
        // The bitmap takes the drawable's intrinsic pixel size, and createBitmap rejects zero or
        // negative sizes, so the icon must report a positive intrinsic width and height.
        val bitmap =
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888,
            )
        val canvas =
            Canvas(bitmap)
        // A Drawable's bounds start empty, so without this call nothing would be drawn; matching
        // the canvas size makes the icon fill the whole bitmap.
        drawable.setBounds(
            0,
            0,
            canvas.width,
            canvas.height,
        )
        drawable.draw(canvas)

        Column(
            modifier =
                Modifier
                    .padding(24.dp),
            horizontalAlignment =
                Alignment.CenterHorizontally,
        ) {
            // The image is shown at 72dp whatever the bitmap's pixel size, and the null
            // contentDescription leaves it unlabeled for accessibility services.
            Image(
                bitmap =
                    bitmap.asImageBitmap(),
                contentDescription =
                    null,
                modifier =
                    Modifier
                        .size(72.dp),
            )
            Spacer(
                Modifier
                    .height(8.dp)
                    .fillMaxWidth(),
            )
            Text(
                text =
                    stringResource(
                        R.string.app_name,
                    ),
                style =
                    MaterialTheme.typography.headlineSmall,
            )
            Text(
                text =
                    "1.0.5",
                style =
                    MaterialTheme.typography.labelMedium,
            )
        }
    }

    /**
     * title and icon are resource ids and subtitle is plain text. Each card has 8dp of padding on
     * the top and sides but none below, so stacked cards are spaced only by the next card's top
     * padding.
     */
    @Composable
    fun itemView(
        title: Int,
        subtitle: String,
        icon: Int,
        action: () -> Unit,
    ) {
        Card(
            modifier =
                Modifier
                    .padding(
                        start = 8.dp,
                        top = 8.dp,
                        end = 8.dp,
                        bottom = 0.dp,
                    ),
        ) {
            // The arguments go to AboutItemContent in the order action, icon, subtitle, title, and
            // its Content member is called with that instance as receiver.
            with(AboutItemContent(
                action,
                icon,
                subtitle,
                title,
            )) { Content() }
        }
    }

    @Composable
    fun sectionTitle(title: Int) {
        Text(
            text =
                stringResource(title),
            modifier =
                Modifier
                    .padding(16.dp),
            style =
                MaterialTheme.typography.labelMedium,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Light styles with transparent scrims let the content draw behind both system bars, with
        // dark bar icons.
        enableEdgeToEdge(
            statusBarStyle =
                SystemBarStyle.light(
                    Color.TRANSPARENT,
                    Color.TRANSPARENT,
                ),
            navigationBarStyle =
                SystemBarStyle.light(
                    Color.TRANSPARENT,
                    Color.TRANSPARENT,
                ),
        )
        // The cast is checked only at run time, so AboutScaffoldContent must implement a
        // composable function type, or this throws ClassCastException.
        setContent(content = AboutScaffoldContent(this) as @Composable () -> Unit)
    }
}
