/*
 * Builds a panel that invites the user to add the app's home-screen widgets. It shows a title,
 * then one of two layouts, then a description. If the launcher accepts pin requests from apps, it
 * shows two tappable WidgetRow entries, and each asks the system to pin its widget receiver. If
 * not, it shows the two preview images as a static, overlapping, tilted pair with no click
 * handling. The class keeps the context and bottom padding, and calling the instance composes the
 * whole panel.
 */
package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bradelin.goledger.R
import com.bradelin.goledger.widget.extend.ExtendAppWidgetReceiver
import com.bradelin.goledger.widget.minimal.MinimalAppWidgetReceiver

/**
 * bottomPadding is a number of dp, applied below the column. context is used for the widget
 * manager, the receiver ComponentNames and the callback PendingIntents.
 */
class TryWidgetContent(
    val bottomPadding: Float,
    val context: Context
) {

    /**
     * As an operator, an instance is called like a composable function, for example content(),
     * from inside another composable.
     */
    @Composable
    operator fun invoke() {
        val BottomPaddingProvider: Float = bottomPadding
        Column(
            modifier = Modifier.padding(bottom = BottomPaddingProvider.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    stringResource(R.string.home_widgets_label),
                    style = MaterialTheme.typography.titleLarge
                )
            }

            // Which branch is shown depends on whether the current launcher supports pin requests
            // from apps.
            val appWidgetManager = AppWidgetManager.getInstance(context)
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A tap sends a pin request for the minimal widget receiver. The system shows
                    // its own confirmation, and only if the user accepts is the callback broadcast
                    // sent to that same receiver.
                    WidgetRow(
                        painter = painterResource(id = R.drawable.minimal_app_widget_preview),
                        description = stringResource(R.string.app_widget_minimal_name),
                        onClick = {
                            val appWidgetProvider = ComponentName(
                                context, MinimalAppWidgetReceiver::class.java
                            )
                            val successCallback = PendingIntent.getBroadcast(
                                context,
                                0,
                                Intent(context, MinimalAppWidgetReceiver::class.java),
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE
                                else 0,
                            )
                            appWidgetManager.requestPinAppWidget(
                                appWidgetProvider, null, successCallback,
                            )
                        }
                    )
                    // This is the same pin flow for the extend widget receiver. Both callbacks use
                    // request code 0, but their intents target different components, so the two
                    // PendingIntents stay separate.
                    WidgetRow(
                        painter = painterResource(id = R.drawable.extend_app_widget_preview),
                        description = stringResource(R.string.app_widget_extend_name),
                        onClick = {
                            // Request the app widget to be pinned
                            val appWidgetProvider = ComponentName(
                                context, ExtendAppWidgetReceiver::class.java
                            )
                            val successCallback = PendingIntent.getBroadcast(
                                context,
                                0,
                                Intent(context, ExtendAppWidgetReceiver::class.java),
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE
                                else 0,
                            )
                            appWidgetManager.requestPinAppWidget(
                                appWidgetProvider, null, successCallback,
                            )
                        }
                    )
                }
            } else {
                // This is the fallback when pinning is not supported. It is only an illustration
                // with no click targets, so the user is left to add widgets from the launcher.
                Column(
                    modifier = Modifier
                        .padding(24.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        contentAlignment = Alignment.Center
                    ) {
                        // The extend preview is drawn first, so it sits underneath. It is shifted
                        // 20dp left and tilted 10 degrees counter-clockwise, with a light shadow.
                        Image(
                            painter = painterResource(id = R.drawable.extend_app_widget_preview),
                            contentDescription = null,
                            modifier = Modifier
                                .offset(x = -(20).dp)
                                .rotate(-10f)
                                .shadow(
                                    elevation = 6.dp,
                                    shape = RoundedCornerShape(24.dp),
                                    ambientColor = Color.Black.copy(alpha = 0.2f),
                                    spotColor = Color.Black.copy(alpha = 0.2f)
                                )
                        )

                        // The minimal preview is drawn later, so it lands on top. It is moved 70dp
                        // right and 20dp up and tilted the other way, with a deeper shadow.
                        // RoundedCornerShape(50) is a percent, so its corners are fully rounded.
                        Image(
                            painter = painterResource(id = R.drawable.minimal_app_widget_preview),
                            contentDescription = null,
                            modifier = Modifier
                                .offset(x = 70.dp, y = -(20).dp)
                                .rotate(10f)
                                .shadow(
                                    elevation = 14.dp, shape = RoundedCornerShape(50),
                                    ambientColor = Color.Black.copy(alpha = 0.5f),
                                    spotColor = Color.Black.copy(alpha = 0.5f)
                                )
                        )
                    }
                    // This gap only exists in the fallback layout, separating the tilted images
                    // from the description.
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }

            // The description is shown in both branches. Its colour is the current content colour
            // at 60% alpha, so it reads as secondary text.
            Text(
                text = stringResource(R.string.try_home_widgets_desc),
                modifier = Modifier
                    .padding(24.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
                    .copy(color = LocalContentColor.current.copy(alpha = 0.6f))
            )
        }
    }
}
