package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.compose.material.DismissDirection;
import androidx.compose.runtime.MutableState;

/**
 * Flow collector that turns each emitted swipe offset into a dismiss direction and writes it to
 * directionState. The direction is cleared to null while the offset stays within the band around
 * zero.
 */
public final class DismissStateEmitter implements FlowCollector {
    public final float threshold;
    public final SwipeActionStyle startAnchor;
    public final SwipeActionStyle endAnchor;
    public final MutableState directionState;

    public DismissStateEmitter(float f, SwipeActionStyle dismissAnchors, SwipeActionStyle dismissAnchors2, MutableState mutableState) {
        this.threshold = f;
        this.startAnchor = dismissAnchors;
        this.endAnchor = dismissAnchors2;
        this.directionState = mutableState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        DismissDirection dismissDirection;
        float f = ((Number) obj).floatValue();
        // Both anchors are only null-checked; their contents do not affect the chosen direction.
        this.startAnchor.getClass();
        // an offset beyond 40% of the threshold either way selects a direction
        if (f > this.threshold * 0.4f) {
            dismissDirection = DismissDirection.StartToEnd;
        } else {
            this.endAnchor.getClass();
            // Worked example: a threshold of 100 gives a cutoff of 40. An offset of 50 gives
            // StartToEnd, -50 gives EndToStart, and exactly 40 or -40 gives null, because both
            // comparisons are strict.
            dismissDirection = f < (-this.threshold) * 0.4f ? DismissDirection.EndToStart : null;
        }
        this.directionState.setValue(dismissDirection);
        return Unit.INSTANCE;
    }
}
