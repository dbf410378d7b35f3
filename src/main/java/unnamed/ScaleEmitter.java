/*
 * Flow collector that settles the swipe state for each emitted anchors map of offset to value. It
 * finds the current value's offset, then computes a target offset from the live offset, the anchor
 * offsets, the thresholds, the stored scale and the velocity threshold. It then animates to the
 * target's value, or back to the current offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import java.util.Map;

public final class ScaleEmitter implements FlowCollector {
    public final SwipeAnchorState source;

    public ScaleEmitter(SwipeAnchorState swipeAnchorState, float f) {
        this.source = swipeAnchorState;
        this.scale = f;
    }

    public final float scale;
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Map map = (Map) obj;
        SwipeAnchorState swipeAnchorState = this.source;
        Float currentOffset = ComposeHelper.offsetOf(map, swipeAnchorState.currentValueState.getValue());
        // Throws if the current value has no anchor in this map.
        RuntimeHelpers.checkNotNull(currentOffset);
        float floatValue = currentOffset;
        float floatValue2 = ComposeHelper.computeTarget(((Number) swipeAnchorState.offsetState.getValue()).floatValue(), floatValue, map.keySet(), (Function2) swipeAnchorState.thresholdsState.getValue(), this.scale, ((Number) swipeAnchorState.velocityThresholdState.getValue()).floatValue());
        Object obj2 = map.get(new Float(floatValue2));
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // With no value at the target offset, or when confirmValueChange refuses it, the state
        // animates back to the current value's offset instead.
        if (obj2 == null || !((Boolean) swipeAnchorState.confirmValueChange.invoke(obj2)).booleanValue()) {
            Object offsetResult = swipeAnchorState.animateToOffset(floatValue, swipeAnchorState.animationSpec, continuation);
            // Passes COROUTINE_SUSPENDED through so the caller suspends; otherwise the emission
            // finishes with Unit.
            return offsetResult == coroutineSingletons ? offsetResult : unit;
        }
        Object valueResult = SwipeAnchorState.animateToValue(swipeAnchorState, obj2, continuation);
        return valueResult == coroutineSingletons ? valueResult : unit;
    }
}
