/*
 * Sends every value through one collector whose behaviour depends on kind, and the three untyped
 * fields mean something different for each kind. Kind 0 drops values equivalent to the last one, 1
 * drops leading values while a predicate holds, 2 counts values in a shared holder, 3 animates a
 * sheet to an anchor, and any other kind forwards through a context switch. The holder objects
 * passed in keep state across emissions.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

class FlowTransform3(
    val owner: kotlin.Any?,
    val target: kotlin.Any?,
    val collector: kotlin.Any?,
    val kind: kotlin.Int,
) :
    FlowCollector<kotlin.Any?> {

    /**
     * Kind 1 puts the flag holder in owner and the predicate in target; the predicate is consulted
     * only while the flag is false.
     */
    constructor(
        booleanRef: FlagHolder,
        collector: FlowCollector<kotlin.Any?>,
        predicate: suspend (kotlin.Any?) -> kotlin.Boolean,
    ) : this(booleanRef, predicate, collector, 1)

    constructor(
        intRef: IntHolder,
        collector: FlowCollector<kotlin.Any?>,
        ownershipMarker: kotlin.Any?,
    ) : this(intRef, ownershipMarker, collector, 2)

    constructor(
        collector: FlowCollector<kotlin.Any?>,
        context: CoroutineContext,
    ) : this(context, ThreadContextSupport.threadContextElements(context), EmitValueSuspend(collector, null), 4)

    /**
     * Used by kind 3, where owner is the value looked up in the anchor map, target is the sheet
     * state and collector is the animation spec.
     */
    suspend fun snapToNearestAnchor(map: kotlin.collections.Map<*, *>) {
        val d = this.target as SheetState2
        // The finally block settles the offset even when the anchor lookup throws or the animation
        // is cancelled.
        try {
            val f: kotlin.Float = FlowFirstKt.anchorOffset(map, this.owner)
                ?: throw kotlin.IllegalArgumentException(
                    "The target value must have an associated anchor.",
                )
            @Suppress("UNCHECKED_CAST")
            val animationSpec = this.collector as AnimationSpec<kotlin.Float>
            d.animateTo(f, animationSpec)
        } finally {
            // Settle on the anchor lying within half a pixel of the final offset.
            val floatValue = (d.offset.value as kotlin.Number).toFloat()
            // Keys are read as numeric offsets. With the offset at 99.7 and keys 100 and 200, only
            // 100 is within 0.5, so its value is used; with no match the sheet falls back to its
            // anchor value.
            val matches = kotlin.collections.LinkedHashMap<Any?, Any?>()
            for (entry in map.entries) {
                if (abs((entry.key as kotlin.Number).toFloat() - floatValue) < 0.5f) {
                    matches[entry.key] = entry.value
                }
            }
            val o = matches.values.firstOrNull()
            d.setOffset(o ?: d.anchor.value)
        }
    }

    override suspend fun emit(a3: kotlin.Any?) {
        when (this.kind) {
            // Skips values equivalent to the previous one.
            0 -> {
                val c1 = this.owner as ContextFlow
                val d = this.target as ItemStore
                // NO_VALUE means nothing has passed yet, so the first value is always emitted, and
                // the store is updated before the downstream emit.
                val a32 = d.value
                if (a32 === FlowInternals.NO_VALUE || !c1.areEquivalent(
                        a32,
                        a3,
                    )
                ) {
                    d.value = a3
                    (this.collector as FlowCollector<kotlin.Any?>).emit(a3)
                }
            }
            // Drops values while the predicate holds, then passes everything on.
            1 -> {
                val booleanRef = this.owner as FlagHolder
                if (booleanRef.flag) {
                    (this.collector as FlowCollector<kotlin.Any?>).emit(a3)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val jg = this.target as (suspend (kotlin.Any?) -> kotlin.Boolean)
                    val p = a3
                    val c = jg(p)
                    if (!c) {
                        booleanRef.flag = true
                        (this.collector as FlowCollector<kotlin.Any?>).emit(a3)
                    }
                }
            }
            // Emits once more and then aborts the flow.
            2 -> {
                val intRef = this.owner as IntHolder
                // Pre-increment: a holder starting at 0 reaches 1 on the first value, so that
                // value takes the emitAbort path along with the marker in target.
                val i = ++intRef.value
                val b = this.collector as FlowCollector<kotlin.Any?>
                val p2 = a3
                if (i >= 1) {
                    FlowInternals.emitAbort(b, p2, this.target)
                } else {
                    b.emit(p2)
                }
            }
            3 -> {
                snapToNearestAnchor(a3 as kotlin.collections.Map<*, *>)
            }
            else -> {
                // Kind 4 comes from the context constructor, which computes the thread elements
                // once and wraps the downstream collector in EmitValueSuspend.
                val c12 = this.owner as CoroutineContext
                val d2 = this.target
                val c2 = this.collector as EmitValueSuspend
                FlowFirstKt.withContextUndispatched(c12, a3, d2, c2)
            }
        }
    }
}
