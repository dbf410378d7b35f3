/*
 * Serves as a one-argument lambda with two behaviours picked by the constructor. Mode 0 stores a
 * Long offset into a MutableState. Mode 1 fills a curved shape on a DrawScope, and its outline
 * depends on the AnchorAlignment. The field columns picks the branch. The field pos is either the
 * subtracted base or the packed fill colour, and target is either the state or the alignment.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill

class AlignmentArrowDrawer private constructor(
	val columns: Int,
	val pos: Long,
	val target: Any?
) : (Any?) -> Any? {

	constructor(pos: Long, target: AnchorAlignment) : this(1, pos, target)

	constructor(target: MutableState<Long>, pos: Long) : this(0, pos, target)

	override fun invoke(p1: Any?): Any? {
		when (this.columns) {
			0 -> {
				// Stores the argument relative to pos: 1500 with pos 1000 stores 500.
				val sharedPrefsUpdate = (p1 as Long) - this.pos
				(this.target as MutableState<Long>).value = sharedPrefsUpdate
				return Unit
			}

			else -> {
				val col = p1 as DrawScope
				val width = col.size.width
				val height = col.size.height
				// The sizes come from the canvas: a width of 80 and a height of 30 give edge 40,
				// maxSpan 10 and t 10.
				val edge = width / 2
				val maxSpan = height / 3
				val t = edge / 4

				val path = Path()
				// The path starts at the bottom-left corner. For End it is moved to the bottom
				// middle.
				path.moveTo(0.0f, height)
				if (this.target == AnchorAlignment.End) {
					path.relativeMoveTo(dx = edge, dy = 0.0f)
				}
				// The two rising curves move 4t = edge across and 3 maxSpan = height up, so they
				// reach the top edge.
				if (this.target == AnchorAlignment.End || this.target == AnchorAlignment.Center) {
					path.relativeQuadraticBezierTo(
						dx1 = 2 * t,
						dy1 = 0.0f,
						dx2 = 3 * t,
						dy2 = (-maxSpan) * 1.4f
					)
					path.relativeQuadraticBezierTo(
						dx1 = 0.75f * t,
						dy1 = (-maxSpan) * 1.0f,
						dx2 = t,
						dy2 = (-maxSpan) * 1.6f
					)
				}
				// End drops straight back to the bottom-right corner. Start first climbs straight
				// up the left side.
				if (this.target == AnchorAlignment.End) {
					path.relativeLineTo(dx = 0.0f, dy = 3 * maxSpan)
				}
				if (this.target == AnchorAlignment.Start) {
					path.relativeLineTo(dx = 0.0f, dy = -maxSpan * 3)
				}
				// The falling curves mirror the rising ones, so they end half a width to the right
				// at the bottom.
				if (this.target == AnchorAlignment.Start || this.target == AnchorAlignment.Center) {
					path.relativeQuadraticBezierTo(
						dx1 = 0.25f * t,
						dy1 = 0.4f * maxSpan,
						dx2 = t,
						dy2 = maxSpan * 1.6f
					)
					path.relativeQuadraticBezierTo(
						dx1 = 1.0f * t,
						dy1 = maxSpan * 1.4f,
						dx2 = t * 3,
						dy2 = maxSpan * 1.4f
					)
				}
				// Returns to the bottom-left so the fill closes along the bottom edge.
				path.lineTo(0.0f, height)
				path.close()
				col.drawPath(
					path,
					SolidColor(Color(this.pos.toULong())),
					style = Fill
				)
				return Unit
			}
		}
	}
}
