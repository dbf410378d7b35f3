/*
 * Layout attributes for a child of a FrameLayout. Besides the inherited attributes, it parses a
 * layoutGravity string into gravity flags. It builds FrameLayout.LayoutParams from the size, the
 * margins and that gravity, and createLayoutParams reads whatever parseAttribute has stored.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class GravityLayout extends LayoutAttributes {

    public int gravity;

    @Override
    public final void parseAttribute(Context context, String name, String value) {
        // A null or empty name is ignored entirely, even by the superclass.
        if (TextUtils.isEmpty(name))
            return;

        super.parseAttribute(context, name, value);

        if (TextUtils.equals(name, "layoutGravity")) {
            int gravity = -1;
            if (!TextUtils.isEmpty(value)) {
                // The pipe is escaped because split takes a regex; "top|left" yields two tokens,
                // ORed into Gravity.TOP | Gravity.LEFT.
                String[] infos = value.split("\\|");
                if (infos != null && infos.length > 0) {
                    gravity = 0;
                    for (String info : infos) {
                        switch (info) {
                            case "left":
                                gravity |= Gravity.LEFT;
                                break;
                            case "top":
                                gravity |= Gravity.TOP;
                                break;
                            case "right":
                                gravity |= Gravity.RIGHT;
                                break;
                            case "bottom":
                                gravity |= Gravity.BOTTOM;
                                break;
                            case "center":
                                gravity |= Gravity.CENTER;
                                break;
                            case "center_vertical":
                                gravity |= Gravity.CENTER_VERTICAL;
                                break;
                            case "center_horizontal":
                                gravity |= Gravity.CENTER_HORIZONTAL;
                                break;
                            default:
                                // An unknown value sets every bit.
                                gravity |= -1;
                                break;
                        }
                    }
                }
            }

            // An empty value stores -1. One unknown token also makes the whole result -1, since
            // ORing with -1 sets every bit.
            this.gravity = gravity;
        }
    }

    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        // Sizes and margins are cast to int, dropping any fraction.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) width, (int) height);
        params.leftMargin = (int) leftMargin;
        params.rightMargin = (int) rightMargin;
        params.topMargin = (int) topMargin;
        params.bottomMargin = (int) bottomMargin;
        params.gravity = gravity;
        return params;
    }

    public GravityLayout(LayoutNode parent) {
        super(parent);
        // -1 equals FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY, the value kept until a
        // layoutGravity attribute is parsed.
        gravity = -1;
    }

}
