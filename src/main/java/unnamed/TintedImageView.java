package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

/**
 * Image view that tints its image with the "textColor" attribute
 * and loads the image from a resolved local path.
 */
public abstract class TintedImageView extends BaseImageView {

	/**
	 * Black applies when no textColor attribute is given or it fails to parse.
	 */
	private int textColor = Color.BLACK;

	public TintedImageView(Context context) {
		super(context);
	}

	@Override
	public void setAttribute(String key, String value) {
		super.setAttribute(key, value);
		switch (key) {
			case "textColor":
				textColor = DateUtils.parseColor(value, Color.BLACK);
				break;
		}
	}

	@Override
	public void applyAttributes() {
		src = resolveLocalPath(src);
		src = TextUtils.isEmpty(src)
				? "" : "local://".concat(String.valueOf(src));
		// src must be rewritten before the base class applies it to the view.
		super.applyAttributes();
		((ImageWidget) view).setColorFilter(textColor);
		((ImageWidget) view).setScaleType(ImageView.ScaleType.FIT_CENTER);
	}

	public abstract String resolveLocalPath(String originPath);
}
