/*
 * Composes the body of a bottom sheet. It keeps two remembered callbacks, one for the expanded
 * flag and one for the scale, and passes them with the scale to SheetEffects.animateSheet. It then
 * emits a Box layout node whose children see a BottomSheetScrollState through
 * BottomSheetLocals.LocalBottomSheetState. The supplied content runs inside that provider, and an
 * optional drag-handle pill is emitted as a second, nested Box. Each node follows one order: check
 * the applier, start a reusable node, create or reuse it, set policy, locals, key hash and
 * modifier, emit children, then end it.
 */
package unnamed

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

class BottomSheetHandleContent(val expanded: Boolean, val scale: Float, val showHandle: Boolean, val baseHeight: Float, val content: ComposableLambda, val sheetState: SheetState2) : Callback2 {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        val intValue = (o1 as Number).toInt()
        // When the low two bits of the flags equal 2 and the composer reports it may skip,
        // skipToGroupEnd skips the whole body and no node below is emitted again. The Unit result
        // is returned either way.
        if ((intValue and 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1193317857, intValue, -1, "com.bradelin.goledger.base.BottomSheetWrapper.<anonymous> (BottomSheetWrapper.kt:136)")
            }
            // The replace group keeps this remembered slot apart from the scale slot below. The
            // ExpandedLambda is rebuilt only when expanded differs from the last composition or
            // the slot is still empty, so otherwise the same instance reaches animateSheet.
            composer.startReplaceGroup(219644288)
            val expanded = this.expanded
            val expandedChanged = composer.changed(expanded)
            var rememberedExpanded = composer.rememberedValue()
            if (expandedChanged || rememberedExpanded == Composer.Companion_2.getEmpty()) {
                rememberedExpanded = ExpandedLambda(expanded, 1)
                composer.updateRememberedValue(rememberedExpanded)
            }
            val expandedLambda = rememberedExpanded as Callback0
            composer.endReplaceGroup()
            val scale = this.scale
            // This uses the same pattern keyed on scale: a change from 1.0 to 0.9 builds a new
            // ScaleLambda, while an equal scale reuses the stored one.
            composer.startReplaceGroup(219657047)
            val scaleChanged = composer.changed(scale)
            var rememberedScale = composer.rememberedValue()
            if (scaleChanged || rememberedScale == Composer.Companion_2.getEmpty()) {
                rememberedScale = ScaleLambda(scale)
                composer.updateRememberedValue(rememberedScale)
            }
            val scaleLambda = rememberedScale as Callback0
            composer.endReplaceGroup()
            // This runs on every composition that is not skipped, before any node is emitted, and
            // takes both remembered callbacks plus the raw scale.
            SheetEffects.animateSheet(expandedLambda, scale, scaleLambda, null, composer, 0, 8)
            val companion: Modifier.Companion = Modifier.Companion_2
            val alignmentCompanion: Alignment.Companion = Alignment.Companion_2
            // The outer node uses top-start alignment without propagating minimum constraints, and
            // its only modifier is the empty companion.
            val policy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val materializedModifier: Modifier = ComposedModifierKt.materializeModifier(composer, companion)
            val nodeCompanion: ComposeUiNode.Companion = ComposeUiNode.Companion_2
            val constructor = nodeCompanion.getConstructor()
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater.constructor_impl(composer)
            val setCompositeKeyHash = LayoutNodeSetup.setPolicyAndLocals(nodeCompanion, updater, policy, updater, currentCompositionLocalMap)
            // The composite key hash is written only for a freshly inserted node or when the hash
            // stored on the node differs from the current one, so unchanged recompositions leave
            // it alone.
            if (updater.getInserting() || !RuntimeChecks.isEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                KeyHashUpdates.apply(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash)
            }
            Updater.set_impl_2(updater, materializedModifier, nodeCompanion.getSetModifier())
            val scope: BoxScope = BoxScopeInstance.INSTANCE
            val localSheetState = BottomSheetLocals.LocalBottomSheetState
            // The provided height scales with the sheet: a baseHeight of 400 and a scale of 0.5
            // give 200 dp.
            val sheetHeight = androidx.compose.ui.unit.Dp.constructor_impl(baseHeight * scale)
            val providedValue: ProvidedValue<*> = localSheetState.provides(BottomSheetScrollState(sheetHeight))
            val sheetState = this.sheetState
            val content = this.content
            // The content composes as children of the outer node. Its lambda is remembered under a
            // fixed key, so its identity stays stable across recompositions while
            // SheetContentLambda holds the current content and sheetState.
            CompositionLocalKt.CompositionLocalProvider(providedValue, ComposableLambdaKt.rememberComposableLambda(920977125, true, SheetContentLambda(1, content, sheetState), composer, 54), composer, ProvidedValue.`$stable` or 0x30)
            // The handle is added before the outer Box is closed, so it is drawn after the content,
            // on top of it.
            if (showHandle) {
                // Drag handle drawn over the top of the sheet
                val handleBoxModifier = SizeKt.`fillMaxWidth$default`(PaddingKt.padding_3ABfNKs(companion, androidx.compose.ui.unit.Dp.constructor_impl(8f)), 0.0f, 1, null)
                // The handle node repeats the outer node's setup, but its modifier adds 8 dp of
                // padding on every side and fills the full width.
                val handlePolicy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false)
                val handleCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val handleCompositionLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                val handleMaterializedModifier: Modifier = ComposedModifierKt.materializeModifier(composer, handleBoxModifier)
                val handleConstructor = nodeCompanion.getConstructor()
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.getInserting()) {
                    composer.createNode(handleConstructor)
                } else {
                    composer.useNode()
                }
                val handleUpdater = Updater.constructor_impl(composer)
                val handleSetCompositeKeyHash = LayoutNodeSetup.setPolicyAndLocals(nodeCompanion, handleUpdater, handlePolicy, handleUpdater, handleCompositionLocalMap)
                if (handleUpdater.getInserting() || !RuntimeChecks.isEqual(handleUpdater.rememberedValue(), handleCompositeKeyHash)) {
                    KeyHashUpdates.apply(handleCompositeKeyHash, handleUpdater, handleCompositeKeyHash, handleSetCompositeKeyHash)
                }
                Updater.set_impl_2(handleUpdater, handleMaterializedModifier, nodeCompanion.getSetModifier())
                // This draws a 30 dp by 4 dp circle-shaped pill, tinted with the theme's onSurface
                // color at 20 percent alpha. It is centred in the padded row through the Box
                // scope's align.
                BoxKt.Box(scope.align(BackgroundKt.background_bw27NRU(SizeKt.width_3ABfNKs(SizeKt.height_3ABfNKs(companion, androidx.compose.ui.unit.Dp.constructor_impl(4f)), androidx.compose.ui.unit.Dp.constructor_impl(30f)), Color.`copy_wmQWz5c$default`(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.`$stable`).getOnSurface_0d7_KjU(), 0.2f, 0.0f, 0.0f, 0.0f, 14, null), RoundedCornerShapeKt.getCircleShape()), alignmentCompanion.getCenter()), composer, 0)
                // This closes the handle node. It must come before the outer endNode so the ends
                // pair with the two startReusableNode calls.
                composer.endNode()
            }
            composer.endNode()
            // The trace section begun at the top is closed only while tracing is active, which
            // mirrors the start check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
        return UnitValue.instance
    }
}
