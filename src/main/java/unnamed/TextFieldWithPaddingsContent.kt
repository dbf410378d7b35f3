package unnamed

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusChangedModifierKt
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusRequesterModifierKt
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import com.bradelin.goledger.base.`TextFieldWithPaddingsKt$disabledHorizontalPointerInputScroll$1`

/**
 * Composable body of a single-line decimal text field inside a full-size Box. It keeps the cursor
 * visible by syncing layout, scroll and width states, and blocks horizontal pointer scrolling past
 * the text.
 */
class TextFieldWithPaddingsContent(val key: String, val visualTransformation: VisualTransformation, val textStyle: TextStyle, val density: Density, val context: Context, val inputController: InputController, val scrollState: ScrollState, val cursorPadding: Int, val leadingLayout: MutableState<*>, val trailingOffset: Int, val widthState: MutableState<*>, val cursorOffset: MutableState<*>, val focusRequester: FocusRequester, val value: TextFieldValue, val focused: MutableState<*>, val onValueChange: Callback, val cursorBrush: SolidColor, val textWidth: MutableState<*>, val trailingWidth: MutableState<*>, val textLayout: MutableState<*>, val interactionState: MutableState<*>, val decorationState: MutableState<*>, val contentPadding: PaddingValues, val placeholder: String, val placeholderStyle: TextStyle) : Callback2 {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val valueObj = o as Composer
        val value = (o1 as Number).toInt()
        val unit = UnitValue.instance
        // With no changed parameters the whole body is skipped, and Unit is returned early so the
        // trace start and end calls stay paired.
        if ((value and 3) == 2 && valueObj.getSkipping()) {
            valueObj.skipToGroupEnd()
            return unit
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-620673222, value, -1, "com.bradelin.goledger.base.TextFieldWithPaddings.<anonymous> (TextFieldWithPaddings.kt:218)")
        }
        val companion: Modifier.Companion = Modifier.Companion_2
        val boxModifier: Modifier = SizeKt.`fillMaxHeight$default`(SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null), 0.0f, 1, null)
        valueObj.startReplaceGroup(-1631610858)
        var rememberedPositioned = valueObj.rememberedValue()
        val composerCompanion: Composer.Companion = Composer.Companion_2
        val empty = composerCompanion.getEmpty()
        val cursorOffset = this.cursorOffset
        // The positioned callback is remembered with no keys. It captures the widthState and
        // cursorOffset holders, not their values, so it never needs rebuilding.
        if (rememberedPositioned == empty) {
            val widthState = this.widthState
            rememberedPositioned = TwoStateCallback(18, widthState, cursorOffset)
            valueObj.updateRememberedValue(rememberedPositioned)
        }
        val positionedCallback = rememberedPositioned as Callback
        valueObj.endReplaceGroup()
        val inputModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(boxModifier, positionedCallback)

        val mc: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion_2.getTopStart(), false)
        val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(valueObj, 0)
        val currentCompositionLocalMap: CompositionLocalMap = valueObj.getCurrentCompositionLocalMap()
        val materializedModifier = ComposedModifierKt.materializeModifier(valueObj, inputModifier)
        val nodeCompanion: ComposeUiNode.Companion = ComposeUiNode.Companion_2
        val invoke3 = nodeCompanion.getConstructor()
        if (valueObj.getApplier() == null) {
            ComposablesKt.invalidApplier()
        }
        valueObj.startReusableNode()
        if (valueObj.getInserting()) {
            valueObj.createNode(invoke3)
        } else {
            valueObj.useNode()
        }
        val updater2 = Updater.constructor_impl(valueObj)
        val block = LayoutNodeSetup.setPolicyAndLocals(nodeCompanion, updater2, mc, updater2, currentCompositionLocalMap)
        if (updater2.getInserting() || !RuntimeChecks.isEqual(updater2.rememberedValue(), currentCompositeKeyHash)) {
            KeyHashUpdates.apply(currentCompositeKeyHash, updater2, currentCompositeKeyHash, block)
        }
        Updater.set_impl_2(updater2, materializedModifier, nodeCompanion.getSetModifier())
        val boxScopeInstance = BoxScopeInstance.INSTANCE
        val endAlignment = TextAlign.Companion.getEnd_e0LSkKk()
        val textStyle = this.textStyle
        val fieldStyle = TextStyle.`copy_p1EtxEg$default`(textStyle, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, endAlignment, 0, 0L, null, null, null, 0, 0, null, 16744447, null)
        val scrollState = this.scrollState
        val scrollValue = scrollState.getValue()
        val textWidth = this.textWidth
        val textWidthValue = (textWidth.getValue() as Number).toInt()
        val leadingLayout = this.leadingLayout
        // Usable text width is the total width minus the leading and trailing measured widths. For
        // example 300 − 40 − 60 leaves 200.
        val widthWithoutLeading = textWidthValue - (leadingLayout.getValue() as MeasuredSize).width
        val trailingWidth = this.trailingWidth
        val innerWidth = widthWithoutLeading - (trailingWidth.getValue() as MeasuredSize).width
        val cursorPadding = this.cursorPadding
        // Nested scrolling is limited by the current scroll and the inner width minus
        // cursorPadding. Example: 200 − 8 gives 192.
        val scrollModifier = NestedScrollModifierKt.`nestedScroll$default`(companion, `TextFieldWithPaddingsKt$disabledHorizontalPointerInputScroll$1`(scrollValue, innerWidth - cursorPadding), null, 2, null)
        val focusRequester = this.focusRequester
        val focusModifier = FocusRequesterModifierKt.focusRequester(scrollModifier, focusRequester)
        valueObj.startReplaceGroup(-1514550620)
        val focusRequesterChanged = valueObj.changed(focusRequester)
        var rememberedFocus = valueObj.rememberedValue()
        if (focusRequesterChanged || rememberedFocus == composerCompanion.getEmpty()) {
            rememberedFocus = CapturingCallback(focusRequester, 18)
            valueObj.updateRememberedValue(rememberedFocus)
        }
        val focusCallback = rememberedFocus as Callback
        valueObj.endReplaceGroup()
        val focusChangedModifier = FocusChangedModifierKt.onFocusChanged(focusModifier, focusCallback)
        // Decimal keyboard without an IME action
        val options = KeyboardOptions(0, null, KeyboardType.Companion.getDecimal_PjHm6EE(), ImeAction.Companion.getNone_eUduSuo(), null, null, null, 115, null)
        valueObj.startReplaceGroup(-1514595952)
        val focused = this.focused
        val focusedChanged = valueObj.changed(focused)
        val onValueChange = this.onValueChange
        // The value-change callback captures both focused and onValueChange, so a change to either
        // one must rebuild it.
        val valueChangeInvalid = focusedChanged or valueObj.changed(onValueChange)
        var rememberedValueChange = valueObj.rememberedValue()
        val textLayout = this.textLayout
        val decorationState = this.decorationState
        if (valueChangeInvalid || rememberedValueChange == composerCompanion.getEmpty()) {
            val interactionState = this.interactionState
            rememberedValueChange = ValueChangeCallback(onValueChange, textLayout, focused, interactionState, decorationState)
            valueObj.updateRememberedValue(rememberedValueChange)
        }
        val valueChangeCallback = rememberedValueChange as Callback
        valueObj.endReplaceGroup()
        valueObj.startReplaceGroup(-1514571371)
        val visualTransformation = this.visualTransformation
        val visualTransformationChanged = valueObj.changed(visualTransformation)
        val key = this.key
        // Every input the layout callback captures is listed as a key. Adding a captured value
        // without keying it here would leave the callback stale.
        val styleInvalid = visualTransformationChanged or valueObj.changed(key) or valueObj.changed(textStyle)
        val density = this.density
        val densityInvalid = styleInvalid or valueObj.changed(density)
        val context = this.context
        // context and inputController are compared by instance, not equality.
        val contextInvalid = densityInvalid or valueObj.changedInstance(context)
        val inputController = this.inputController
        val layoutStateInvalid = contextInvalid or valueObj.changedInstance(inputController) or valueObj.changed(scrollState) or valueObj.changed(cursorPadding) or valueObj.changed(leadingLayout)
        val trailingOffset = this.trailingOffset
        val textLayoutInvalid = layoutStateInvalid or valueObj.changed(trailingOffset)
        var rememberedTextLayout = valueObj.rememberedValue()
        if (textLayoutInvalid || rememberedTextLayout == composerCompanion.getEmpty()) {
            rememberedTextLayout = LayoutSyncCallback(visualTransformation, key, textStyle, density, context, inputController, textLayout, scrollState, cursorPadding, trailingOffset, decorationState, cursorOffset, leadingLayout, textWidth)
            valueObj.updateRememberedValue(rememberedTextLayout)
        }
        val textLayoutCallback = rememberedTextLayout as Callback
        valueObj.endReplaceGroup()
        val placeholderStyle = this.placeholderStyle
        val fieldValue = this.value
        val contentPadding = this.contentPadding
        val placeholder = this.placeholder
        val decorationBox: ComposableLambda = ComposableLambdaKt.rememberComposableLambda(-233804099, true, DecorationBoxLambda(scrollState, contentPadding, textWidth, placeholder, fieldValue, density, placeholderStyle, leadingLayout, trailingWidth), valueObj, 54)
        // The inner width is computed again on every composition from the current state values, so
        // the scroll limit follows width changes without any remember.
        BasicTextFieldKt.BasicTextField(fieldValue, valueChangeCallback, focusChangedModifier, true, true, fieldStyle, options, null, true, 0, 0, visualTransformation, textLayoutCallback, null, cursorBrush, decorationBox, valueObj, 102263808, 196608, 9856)
        valueObj.endNode()
        valueObj.startReplaceGroup(-1631499785)
        var rememberedEffect = valueObj.rememberedValue()
        // Keyed on Unit, so this effect launches once for the lifetime of this composition and
        // never restarts.
        if (rememberedEffect == composerCompanion.getEmpty()) {
            rememberedEffect = InitialLayoutEffect(textLayout, null)
            valueObj.updateRememberedValue(rememberedEffect)
        }
        val layoutEffect = rememberedEffect as Callback2
        valueObj.endReplaceGroup()
        EffectsKt.LaunchedEffect(unit, layoutEffect, valueObj, 6)
        valueObj.startReplaceGroup(-1631493654)
        val transformationChanged = valueObj.changed(visualTransformation)
        val disposeKey = this.key
        // This key list mirrors the one for the text layout callback. The two must stay aligned,
        // or the dispose callback and the layout callback would capture different inputs.
        val disposeInvalid = transformationChanged or valueObj.changed(disposeKey) or valueObj.changed(textStyle) or valueObj.changed(density) or valueObj.changedInstance(this.context) or valueObj.changedInstance(this.inputController) or valueObj.changed(scrollState) or valueObj.changed(this.cursorPadding) or valueObj.changed(leadingLayout) or valueObj.changed(this.trailingOffset)
        var rememberedDispose = valueObj.rememberedValue()
        if (disposeInvalid || rememberedDispose == composerCompanion.getEmpty()) {
            val decorationState1 = this.decorationState
            val key1 = this.key
            val context1 = this.context
            val inputController1 = this.inputController
            val scrollState1 = this.scrollState
            val cursorPadding1 = this.cursorPadding
            val trailingOffset1 = this.trailingOffset
            val textWidth1 = this.textWidth
            rememberedDispose = LayoutSyncCallback(textLayout, visualTransformation, key1, textStyle, density, context1, inputController1, scrollState1, cursorPadding1, trailingOffset1, decorationState1, cursorOffset, leadingLayout, textWidth1)
            valueObj.updateRememberedValue(rememberedDispose)
        }
        val disposeCallback = rememberedDispose as Callback
        valueObj.endReplaceGroup()
        // Only key drives the effect itself. A change to any other captured input rebuilds the
        // callback but does not restart the effect.
        EffectsKt.DisposableEffect(disposeKey, disposeCallback, valueObj, 0)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        return unit
    }
}
