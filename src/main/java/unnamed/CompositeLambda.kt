/*
 * Bundles many small behaviours into one function object that picks its work by kind and reads
 * captured as whatever that branch expects. The behaviours include filling the about list,
 * printing collection and map entries, recording a measured width, showing one-shot messages and
 * loading dialogs, locking orientation, building serial descriptors, clamping a scroll offset and
 * dropping focus. Both fields are fixed at construction and cast on each call, so pairing a kind
 * with a captured value or argument of the wrong type fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package unnamed

import android.content.Context
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import com.bradelin.goledger.R
import com.bradelin.goledger.about.AboutActivity
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import com.bradelin.goledger.history.`HistoryKt$History$3$1$1$1$1$invoke$lambda$2$lambda$1$$inlined$onDispose$1`
import com.bradelin.goledger.util.`LockOrientationKt$locScreenOrientation$lambda$3$lambda$2$$inlined$onDispose$1`
import com.bradelin.goledger.util.`LockOrientationKt$locScreenOrientation$lambda$3$lambda$2$$inlined$onDispose$2`
import com.belvinex.shared.subscribe.RestoreFragment
import com.belvinex.shared.ui.base.BaseActivity
import com.belvinex.shared.ui.dialog.ProgressBottomDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import com.bradelin.goledger.util.findActivity
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer

/**
 * A ComposableLambda is a Function2 before any other arity, so Kotlin's checked cast to a composable
 * type of another arity fails at run time; the unchecked cast passes it on as it is.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> ComposableLambda.asContent(): T = this as T

/**
 * kind selects the branch of invoke, and captured must have the type that branch casts it to;
 * kinds outside 0 to 20 fall through to the else branch.
 */
class CompositeLambda(val captured: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Wraps a block as kind 14, so invoke ignores its argument and returns whatever the block
     * returns.
     */
    constructor(block: () -> Any?) : this(block, 14)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0  -> { val scope = arg as LazyListScope; val thisActivity = this.captured as AboutActivity
        // Adds six list items in a fixed order, each drawn by AboutItemRenderer with indices 0 to
        // 5; each composableLambdaInstance gets its own fixed key.
        scope.item(content = composableLambdaInstance(-1439071314, true, AboutItemRenderer(thisActivity, 0)).asContent())
        scope.item(content = composableLambdaInstance(1768153893, true, AboutItemRenderer(thisActivity, 1)).asContent())
        scope.item(content = composableLambdaInstance(-701177626, true, AboutItemRenderer(thisActivity, 2)).asContent())
        scope.item(content = composableLambdaInstance(1124458151, true, AboutItemRenderer(thisActivity, 3)).asContent())
        scope.item(content = composableLambdaInstance(-1344873368, true, AboutItemRenderer(thisActivity, 4)).asContent())
        scope.item(content = composableLambdaInstance(480762409, true, AboutItemRenderer(thisActivity, 5)).asContent())
        return Unit }
            // An element that is the collection itself prints as a placeholder instead of
            // recursing into its own toString; a null element prints as "null".
            1  -> return if (arg === this.captured) "(this Collection)" else arg.toString()
            2  -> { val entry = arg as Map.Entry<*, *>; val d = this.captured
         // Applies the same self-reference guard to key and value; for a map m, an entry with key
         // "a" and value m gives "a=(this Map)".
         return StringBuilder().append((entry.key.let { if (it === d) "(this Map)" else it.toString() }))
                .append('=')
                .append((entry.value.let { if (it === d) "(this Map)" else it.toString() }))
                .toString() }
            // Width is an integer pixel size, stored as a float, so a width of 360 becomes 360.0.
            3  -> { val it = arg as LayoutCoordinates; val number = it.size.width
             val topBarWidth = this.captured as MutableFloatState
             topBarWidth.floatValue = number.toFloat()
             return Unit }
            // A null event shows nothing.
            4  -> { val event = arg as Event?
         if (event != null) {
             // The content is handed out only the first time the event is seen.
             val msg: MessageHolder? = if (event.hasBeenHandled) {
                 null
             } else {
                 // The flag is set before the content is read, so if the same event arrives again
                 // it yields null and shows nothing a second time.
                 event.hasBeenHandled = true
                 event.content
             }

             if (msg != null) {
                 val thisActivity = this.captured as BaseActivity
                 // Branches on the ordinal, so the declaration order of the message types decides
                 // the outcome: 0 and 1 give a long toast, 2 and 3 a short snackbar, 4 shows the
                 // loading dialog, 5 dismisses it, and 6 and 7 do nothing.
                 when (msg.type.ordinal) {
                     0 -> {
                         Toast.makeText(thisActivity, msg.message, Toast.LENGTH_LONG).show()
                     }
                     1 -> {
                         Toast.makeText(thisActivity, msg.message, Toast.LENGTH_LONG).show()
                     }
                     2 -> {
                         // The snackbar is anchored to the activity's content view; if that view
                         // is not found, !! throws.
                         val view = thisActivity.window.decorView.findViewById<View>(android.R.id.content)!!
                         Snackbar.make(view, msg.message.orEmpty(), Snackbar.LENGTH_SHORT).show()
                     }
                     3 -> {
                         val view = thisActivity.window.decorView.findViewById<View>(android.R.id.content)!!
                         Snackbar.make(view, msg.message!!, Snackbar.LENGTH_SHORT).show()
                     }
                     4 -> {
                         // With no helper instance, no loading dialog is shown.
                         val loader = LoadingDialogHelper.getInstance()
                         if (loader != null) {
                             val string = thisActivity.resources.getString(R.string.belvinex_loading)
                             try {
                                 // Replace a dialog that is still showing with a new one.
                                 val current = loader.dialog
                                 // A dialog still on screen is dismissed and cleared first, so two
                                 // loading dialogs never stack.
                                 if (current != null && current.isShowing) {
                                     loader.dialog!!.dismiss()
                                     loader.dialog = null
                                 }
                                 val dialog = ProgressBottomDialog(thisActivity)
                                 loader.dialog = dialog
                                 dialog.binding.message.text = string
                                 loader.dialog!!.show()
                             } catch (e: Exception) {
                                 // Any exception while building or showing the dialog is printed
                                 // and swallowed rather than passed to the caller.
                                 e.printStackTrace()
                             }
                         }
                     }
                     5 -> {
                         val loader = LoadingDialogHelper.getInstance()
                         if (loader != null) {
                             // Dismissal runs in a fresh scope on the main dispatcher; the
                             // SupervisorJob keeps a failing child from cancelling that scope.
                             CoroutineScope(SupervisorJob() + Dispatchers.Main).launch(block = DismissProgressDialog(loader))
                         }
                     }
                     6, 7 -> { }
                     else -> throw NoWhenBranchMatchedException()
                 }
             }
         }
         return Unit }
            // The argument is ignored; with no controller, nothing happens.
            5  -> { val controller = this.captured as SoftwareKeyboardController?
             controller?.hide()
             return Unit }
            6  -> { val model = this.captured as AppViewModel
        // Hides the view before returning the object built from the same model.
        model.isVisible.value = false
        return `HistoryKt$History$3$1$1$1$1$invoke$lambda$2$lambda$1$$inlined$onDispose$1`(model) }
            7  -> {
                val context = this.captured as Context
        val activity = context.findActivity()
        // Without an activity there is nothing to lock, and the returned object holds no state.
        if (activity == null) {
            // No activity whose orientation could be locked.
            return `LockOrientationKt$locScreenOrientation$lambda$3$lambda$2$$inlined$onDispose$1`()
        }

        // Save the current orientation and lock it.
        val originalOrientation = activity.requestedOrientation
        // The orientation recorded just before this line goes into the returned object together
        // with the activity.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        return `LockOrientationKt$locScreenOrientation$lambda$3$lambda$2$$inlined$onDispose$2`(activity, originalOrientation)
             }
            8  -> { val snackbarResult = arg as SnackbarResult
    // Only a tap on the snackbar action launches the job; a dismissal does nothing.
    if (snackbarResult == SnackbarResult.ActionPerformed) {
        val model = this.captured as SpendsViewModel
        model.viewModelScope.launch(block = SnackbarActionJob(model, null) as suspend CoroutineScope.() -> Unit)
    }
    return Unit }
            9  -> { val index = arg as Int
             // Plain index lookup; an index out of range throws IndexOutOfBoundsException.
             return (this.captured as List<*>).get(index) }
            10 -> return Unit
            // Formats the element at the index as name and serial name, for example "id:
            // kotlin.Int".
            11 -> { val index = arg as Int; val descriptor = this.captured as PluginGeneratedSerialDescriptor; return "${descriptor.names[index]}: ${descriptor.getElementDescriptor(index).serialName}" }
            // Builds two elements, a string "type" and a contextual "value" whose name wraps the
            // base class's simple name, such as "kotlinx.serialization.Polymorphic<Shape>".
            12 -> { val builder = arg as ClassSerialDescriptorBuilder; builder.element("type", String.serializer().descriptor); builder.element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + (this.captured as PolymorphicSerializer<*>).baseClass.simpleName + ">", SerialKind.CONTEXTUAL)); return Unit }
            13 -> { val fs = arg as RestoreState?
             if (fs?.completed == true) {
                 val fragment = this.captured as RestoreFragment
                 fragment.parentFragmentManager.popBackStack()
             }
             return Unit }
            14 -> return (this.captured as () -> Any?).invoke()
            15 -> { val indexAndValue = arg as Pair<*, *>
             val i = indexAndValue.first
             val t = indexAndValue.second
             val block = this.captured as (Any?, Any?) -> Boolean
             // Unpacks the pair into two arguments, so Pair(2, "x") calls block(2, "x") and
             // returns its Boolean.
             return block.invoke(i, t) }
            // Same format as kind 11, read from the descriptor's name and element lists.
            16 -> { val index = arg as Int; val descriptor = this.captured as SerialDescriptorImpl; return "${descriptor.elementNames[index]}: ${descriptor.elementDescriptors[index].serialName}" }
            17 -> { val f = arg as Float
             val state = this.captured as ClampedScrollState

        // rawOffset keeps the unclamped sum, so drags past a bound keep adding up; with rawOffset
        // 90, f 20 and bounds 0 to 100, offset becomes 100, overflow 10 and rawOffset 110.
        val newValue = state.rawOffset.value + f
        // Keep the applied offset in range and record what went past the bounds.
        val clampedValue = newValue.coerceIn(state.minOffset, state.maxOffset)
        val currentSegment = state.segment.value
        state.offset.value = clampedValue + 0f
        state.overflow.value = newValue - clampedValue
        state.rawOffset.value = newValue
        return Unit }
            18 -> { val focusState = arg as FocusState
             // Focus is released as soon as it is gained.
             if (focusState.isFocused) {
                 (this.captured as FocusRequester).freeFocus()
             }
             return Unit }
            // Adds three elements in the fixed order first, second, third, each taking its
            // descriptor from the matching serializer.
            19 -> { val builder = arg as ClassSerialDescriptorBuilder; val serializer = this.captured as TripleSerializer<*, *, *>; builder.element("first", serializer.aSerializer.descriptor); builder.element("second", serializer.bSerializer.descriptor); builder.element("third", serializer.cSerializer.descriptor); return Unit }
            20 -> { val focusManager = this.captured as FocusManager
    focusManager.clearFocus()
    return Unit }
            else -> { (this.captured as () -> Any?).invoke()
    return Unit }
        }
    }
}
