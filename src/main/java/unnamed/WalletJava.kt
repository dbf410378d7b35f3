/*
 * Wraps Compose calls that Java cannot call by name into plain top-level functions, compiled
 * together into the WalletJava class. Each is a one-line pass-through. Sizes take whole dp, the
 * icon gets no content description, and the colour comes back as its packed long.
 */
@file:JvmName("WalletJava")

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * Java-callable forms of the Compose calls the wallet's Java classes make, whose own JVM names hold
 * a hyphen (value-class parameters): the same calls with the same values.
 */
@Composable
fun text(text: String, style: TextStyle) = Text(text, style = style)

/**
 * A null content description makes accessibility services skip the icon.
 */
@Composable
fun icon(painter: Painter, modifier: Modifier) = Icon(painter, null, modifier)

/**
 * Takes an Int converted with dp, so fractional widths cannot be passed from here.
 */
fun width(dp: Int): Modifier = Modifier.width(dp.dp)

fun buttonIconSize(): Modifier = Modifier.size(ButtonDefaults.IconSize)

fun buttonIconSpacing(): Modifier = Modifier.size(ButtonDefaults.IconSpacing)

fun performLongPress(haptic: HapticFeedback) = haptic.performHapticFeedback(HapticFeedbackType.LongPress)

fun performTextHandleMove(haptic: HapticFeedback) = haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)

/**
 * The unsigned packed colour is reinterpreted as a Long, keeping the same bits.
 */
fun transparentColor(): Long = Color.Transparent.value.toLong()
