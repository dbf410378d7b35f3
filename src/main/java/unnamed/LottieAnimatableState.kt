/*
 * Keeps Lottie playback state in Compose snapshot states so readers recompose when it changes,
 * with direction, endProgress and isLooping derived through StateCalculation. updateFrame advances
 * progress from frame timestamps and wraps or stops at pass ends. e and f run animate and snap
 * blocks under one MutatorMutex, and setProgress writes both the raw and the published progress.
 */
package unnamed

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import com.airbnb.lottie.compose.LottieAnimatable

class LottieAnimatableState : LottieAnimatable {
    val isPlaying: MutableState<Boolean> = mutableStateOf(false)
    val _iteration: MutableState<Int> = mutableStateOf(1)
    val repeatCount: MutableState<Int> = mutableStateOf(1)
    val reversed: MutableState<Boolean> = mutableStateOf(false)
    val clipSpec: MutableState<Any?> = mutableStateOf(null)
    val speed: MutableState<Float> = mutableStateOf(1f)
    val isFrameSnapped: MutableState<Boolean> = mutableStateOf(false)

    val direction: State<Any?> = derivedStateOf(StateCalculation(this, 1))

    val _composition: MutableState<AnimationComposition?> = mutableStateOf(null)
    val lastFrame: MutableState<Float> = mutableStateOf(0f)
    val _progress: MutableState<Float> = mutableStateOf(0f)
    val lastFrameTime: MutableState<Long> = mutableStateOf(AnimationConstants.UnspecifiedTime)

    val endProgress: State<Any?> = derivedStateOf(StateCalculation(this, 0))

    val isLooping: State<Any?> = derivedStateOf(StateCalculation(this, 2))

    val mutator = MutatorMutex()

    /**
     * Returns false only when the iteration limit is reached; a missing composition or a step that
     * stays inside the current pass returns true.
     */
    fun updateFrame(maxIterations: Int, frameTimeNanos: Long): Boolean {
        val composition = composition ?: return true
        val dNanos = if (lastFrameTime.value == AnimationConstants.UnspecifiedTime) 0L else frameTimeNanos - lastFrameTime.value
        lastFrameTime.value = frameTimeNanos
        // Both calls fail while a clip spec is set.
        g()
        g()
        // Dividing by 1_000_000 in integer arithmetic keeps whole milliseconds only, and because
        // lastFrameTime stores the full time, the sub-millisecond part is lost each frame.
        val dP = dNanos / 1_000_000 / composition.durationMillis()

        val deltaFrames = (direction.value as Number).toFloat() * dP
        // extraFrames is how far a step overshoots the end of the pass: forward from 0.9 by 0.3
        // gives 0.2, and backward from 0.1 by -0.3 also gives 0.2. A negative result means the
        // step stays inside the pass.
        val extraFrames = when {
            (direction.value as Number).toFloat() < 0f -> 0f - (lastFrame.value + deltaFrames)
            else -> lastFrame.value + deltaFrames - 1f
        }
        if (extraFrames < 0f) {
            setProgress(lastFrame.value.coerceIn(0f, 1f) + deltaFrames)
            return true
        } else {
            val loopIterations = (extraFrames / 1f).toInt()
            val passedIterations = loopIterations + 1
            // If the passes would exceed maxIterations, progress jumps to endProgress, the count
            // is capped and false tells the caller to stop.
            return if (d() + passedIterations > maxIterations) {
                setProgress((endProgress.value as Number).toFloat())
                setIteration(maxIterations)
                false
            } else {
                setIteration(d() + passedIterations)
                // With a 0.2 overshoot and one pass, the iteration count rises by one and progress
                // restarts at 0.2 forward or 0.8 backward.
                val remainder = extraFrames - loopIterations * 1f
                setProgress(if ((direction.value as Number).toFloat() < 0f) 1f - remainder else 0f + remainder)
                true
            }
        }
    }


    override val progress: Float
        get() = _progress.value

    override val composition: AnimationComposition?
        get() = _composition.value


    override fun d(): Int = _iteration.value

    override val value: Float
        get() = progress


    override suspend fun e(
        composition: AnimationComposition?, iterations: Int, initialProgress: Float, speed: Float,
        behavior: CancellationBehavior,
    ) {
        @Suppress("UNCHECKED_CAST")
        val block = AnimateBlock(
            this,
            iterations,
            initialProgress,
            composition,
            speed,
            behavior,
            null,
        ) as suspend () -> Unit
        // MutatorMutex cancels a running animate or snap block before starting this one, so only
        // one block drives the state at a time.
        mutator.mutate(block = block)
    }

    override suspend fun f(
        composition: AnimationComposition?, progress: Float, resetLastFrame: Boolean,
    ) {
        @Suppress("UNCHECKED_CAST")
        val block = SnapBlock(this, composition, progress, resetLastFrame, null) as suspend () -> Unit
        mutator.mutate(block = block)
    }

    // Only an absent clip spec is accepted.
    override fun g() {
        if (clipSpec.value != null) {
            throw ClassCastException()
        }
    }

    fun setIteration(iteration: Int) {
        _iteration.value = iteration
    }

    fun setProgress(progress: Float) {
        // lastFrame keeps the unsnapped value because updateFrame accumulates from it. Only the
        // published progress is rounded down to a multiple of 1 / frameRate when frame snapping is
        // on.
        lastFrame.value = progress
        var next = progress
        if (isFrameSnapped.value) {
            val composition = composition
            if (composition != null) {
                next -= next % (1 / composition.frameRate)
            }
        }
        _progress.value = next
    }

    override fun c(): Float = speed.value


    fun setPlaying(boolean: Boolean) {
        isPlaying.value = boolean
    }
}
