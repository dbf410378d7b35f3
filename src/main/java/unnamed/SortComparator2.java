/*
 * One Comparator class with three orderings chosen by switching_field. Value 0 compares
 * ContextConfig values and 1 compares LayoutNode values through static helpers; any other value
 * uses natural Double order.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsics_androidKt;

import java.util.Comparator;

public final class SortComparator2 implements Comparator {
	public final int switching_field;

	@Override
	public final int compare(Object obj, Object obj2) {
		switch (switching_field) {
			case 0:
				return (LayoutIntrinsics_androidKt.a((ContextConfig) obj, (ContextConfig) obj2));
			case 1:
				return (LayoutNode.a((LayoutNode) obj, (LayoutNode) obj2));
			default:
				return (((Double) obj).compareTo((Double) obj2));
		}
	}

	public SortComparator2(int i2) {
		this.switching_field = i2;
	}
}
