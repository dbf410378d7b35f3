/*
 * A LinearLayout carrying dot settings: page count, selected index, looping, selected and
 * unselected colors, dot size and spacing, plus an item list.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import java.util.ArrayList;

public final class DotIndicatorView extends LinearLayout {
	public int pageCount;
	public int selectedIndex;

	public boolean loop;

	public int selectedColor;
	public int unselectedColor;

	public ArrayList items;

	public int dotSize;
	public int dotSpacing;

	/**
	 * Reads the items list, which must be assigned before this is called.
	 */
	public int getSize() {
		return items.size();
	}

	public void setLoop(boolean loop) {
		this.loop = loop;
	}

	public void setSelectedColor(int color) {
		selectedColor = color;
	}

	public void setUnSelectedColor(int color) {
		unselectedColor = color;
	}

	/**
	 * Builds a filled oval drawable in the given color, as a new instance on every call.
	 */
	public static GradientDrawable createCircleDrawable(int i) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setShape(GradientDrawable.OVAL);
		drawable.setColor(i);
		return drawable;
	}

	public DotIndicatorView(Context context) {
		super(context);
	}
}
