/*
 * Bundles many one-argument functions into one class chosen by kind: content transitions, slide
 * offsets, hex formatting, a JSON element descriptor, a map entry renderer and cast-only
 * callbacks. Every branch casts arg first, so a wrong type throws instead of returning.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarResult
import androidx.compose.ui.text.TextLayoutResult

import com.bradelin.goledger.launcher.LauncherActivity

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

import java.time.LocalDate
import java.util.Currency
import java.util.Date

class SwitchLambda(private val kind: Int) : (Any?) -> Any? {
  override fun invoke(arg: Any?): Any? = when (kind) {
    // Strings compare lexicographically: going from "9" to "10" counts as a decrease, so new
    // content enters from above (offset -height) and old leaves downward; an increase reverses
    // this.
    0 -> with(arg as AnimatedContentTransitionScope<String>) { (if (targetState.compareTo(initialState) > 0) (slideInVertically(tween(200)) { offset -> SwitchLambda(1).invoke(offset) as Int } + fadeIn(tween(200))) togetherWith (slideOutVertically(tween(200)) { offset -> SwitchLambda(2).invoke(offset) as Int } + fadeOut(tween(200))) else (slideInVertically(tween(200)) { offset -> SwitchLambda(3).invoke(offset) as Int } + fadeIn(tween(200))) togetherWith (slideOutVertically(tween(200)) { offset -> SwitchLambda(1).invoke(offset) as Int } + fadeOut(tween(200)))) using SizeTransform(false) }
    1 -> arg as Int
    2 -> -(arg as Int)
    3 -> -(arg as Int)
    4 -> arg as Long
    // Java formatting treats the Byte as unsigned here: -1 gives "ff", 10 gives "0a"; kind 6 gives
    // "0A".
    5 -> "%02x".format(arg as Byte)
    6 -> "%02X".format(arg as Byte)
    7 -> "%02x".format(arg as Byte)
    // Cast-only branches ignore the value and return Unit.
    8 -> { arg as SnackbarResult; Unit }
    9 -> { arg as String; Unit }
    10 -> { arg as String; Unit }
    11 -> { arg as LocalDate; Unit }
    12 -> { arg as LocalDate; Unit }
    13 -> { arg as Date; Unit }
    14 -> { arg as Currency; Unit }
    15 -> { arg as Currency; Unit }
    // Enabled with level 0.5 gives false; enabled with 0 or below gives true.
    16 -> (((arg as LevelState).enabled && arg.level <= 0f))
    // A ContextElement that is not a ContextDispatcher yields null, while anything else, null
    // included, throws.
    17 -> (arg as ContextElement as? ContextDispatcher)
    18 -> { arg as Boolean; Unit }
    19 -> with(arg as AnimatedContentTransitionScope<Any>) { (fadeIn(tween(250)) togetherWith fadeOut(tween(250))) using SizeTransform(false) }
    20 -> arg
    21 -> ((arg as RowItem).value)
    22 -> { arg as TextLayoutResult; Unit }
    23 -> (arg as ClassSerialDescriptorBuilder).let {
      // Elements register in this order, which fixes their indices 0 to 4 in the descriptor.
      it.element("JsonPrimitive", DeferredDescriptor(MutableStateHolder(6)))
      it.element("JsonNull", DeferredDescriptor(MutableStateHolder(7)))
      it.element("JsonLiteral", DeferredDescriptor(MutableStateHolder(8)))
      it.element("JsonObject", DeferredDescriptor(MutableStateHolder(9)))
      it.element("JsonArray", DeferredDescriptor(MutableStateHolder(10)))
    }
    24 -> (arg as Map.Entry<*, *>).let {
      val (key, value) = it
      val builder = StringBuilder()
      QuotedStrings.appendQuoted(key as String, builder)
      // A null value appends as the text null.
      builder.append(':').append(value).toString()
    }
    // Either direction crossfades over 250 ms.
    25 -> with(arg as AnimatedContentTransitionScope<Boolean>) { (if (targetState && !initialState) fadeIn(tween(250)) togetherWith fadeOut(tween(250)) else fadeIn(tween(250)) togetherWith fadeOut(tween(250))) using SizeTransform(false) }
    // Returns false for every SheetValue.
    26 -> (arg as SheetValue).let {
      LauncherActivity.DEFAULT_FLAG
      false
    }
    27 -> (arg as SheetVisibility).let {
      true
    }
    // else also catches negative kinds and any above 28.
    28 -> { arg as Map<*, *>; Unit }
    else -> { arg as Map<*, *>; Unit }
  }
}
