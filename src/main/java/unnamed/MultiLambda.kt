/*
 * Implements one Callback whose invoke behavior is picked by the kind given at construction. A
 * single class thus serves as a draw mask, sequence and item accessors, a null test, a ranking of
 * transaction categories, name padding and two animated-content transitions. Each branch casts its
 * argument to the type it expects, so a mismatched argument fails with a ClassCastException. Kind
 * 4 builds a kind 5 instance internally to filter its transactions.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList

class MultiLambda(val kind: Int) : Callback {
    
    override fun invoke(p1: Any?): Any? {
        // Any kind outside 0 to 7 falls into the last branch.
        when (kind) {
            0 -> {
                // Fades the trailing 20dp edge of the drawn content out to transparent.
                val drawScope = p1 as ContentDrawScope
                // Content must be drawn first: DstIn keeps existing pixels only where the gradient
                // is opaque, so the rect masks the content instead of covering it.
                drawScope.drawContent()
                // The mask covers the last 20dp, but the gradient spans only its first 14dp; clamp
                // tiling keeps the transparent end color for the remaining 6dp. At density 1 and
                // width 300px, offsetX is 280, the fade runs from 280 to 294, and 294 to 300 is
                // fully hidden.
                val edgeWidthPx = with(drawScope) { 20.dp.toPx() }
                val offsetX = drawScope.size.width - edgeWidthPx
                drawScope.drawRect(
                    brush = Brush.horizontalGradient(
                        colors = listOf(Color.Black, Color.Black.copy(alpha = 0f)),
                        startX = offsetX,
                        endX = offsetX + with(drawScope) { 14.dp.toPx() }
                    ),
                    topLeft = Offset(offsetX, 0f),
                    size = Size(edgeWidthPx, drawScope.size.height),
                    blendMode = BlendMode.DstIn
                )
                return kotlin.Unit
            }
            1 -> {
                return (p1 as Sequence<*>).iterator()
            }
            2 -> {
                return (p1 as AnimatedItem<*>).item
            }
            3 -> {
                return p1 == null
            }
            4 -> {
                // Non-empty categories, ordered by how many transactions use them.
                val list = p1 as List<Transaction>
                // groupBy keeps keys in first-seen order and sortedByDescending is stable, so tied
                // counts keep that order. Comments food, rent, food and an empty one give food,
                // then rent.
                return list
                    .asSequence()
                    .filter { MultiLambda(5).invoke(it) as Boolean }
                    .groupBy { it.comment }
                    .map { (key, value) -> Pair(key, value.size) }
                    .sortedByDescending { it.second }
                    .map { it.first }
                    .toImmutableList()
            }
            5 -> {
                val tx = p1 as Transaction
                return tx.comment.isNotEmpty()
            }
            6 -> {
                val name = p1 as String
                // A blank name shorter than 2 characters becomes two spaces, and a longer blank
                // name is returned unchanged. Any other name gets two leading spaces: an empty
                // name gives two spaces, and abc gives two spaces plus abc.
                val padded = when {
                    name.isBlank() -> if (name.length < 2) "  " else name
                    else -> "  " + name
                }
                return padded
            }
            7 -> {
                val scope = p1 as AnimatedContentTransitionScope<Pair<Any?, Boolean>>
                val isVisible = scope.targetState.second
                val target = if (isVisible) 1f else 0f
                // Both sides use zero-length tweens, so the switch is instant. Entering content
                // starts at alpha 1 when the target pair's second value is true, else at 0.
                // Outgoing content ends at 0.7 or 0 by the same test.
                return fadeIn(
                    animationSpec = tween(0),
                    initialAlpha = target
                ) togetherWith fadeOut(
                    animationSpec = tween(0),
                    targetAlpha = if (isVisible) 0.7f else 0f
                )
            }
            else -> {
                val transitionScope = p1 as AnimatedContentTransitionScope<Boolean>
                val toForward = transitionScope.targetState && !transitionScope.initialState
                // Either branch yields a 200 ms crossfade. SizeTransform with clip false lets
                // content draw outside the bounds while the size animates.
                return with(transitionScope) {
                    when {
                        toForward -> fadeIn(animationSpec = tween(200)) togetherWith fadeOut(
                            animationSpec = tween(200)
                        )
                        else -> fadeIn(animationSpec = tween(200)) togetherWith fadeOut(
                            animationSpec = tween(200)
                        )
                    } using SizeTransform(clip = false)
                }
            }
        }
    }
}
