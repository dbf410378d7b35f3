/*
 * A ViewNode for text. setAttribute parses string attributes into fields, createView builds a
 * RichTextView linked back to this node, and applyAttributes copies the fields onto that view.
 * applyAttributes casts the node's view to RichTextView, so that view must be the one createView
 * returns.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class TextNode extends ViewNode {
    public String text;
    /**
     * MEASURED_STATE_MASK is 0xFF000000, which as a color is opaque black. It is also passed to
     * YG.parseColor as the fallback.
     */
    public int textColor = ViewCompat.MEASURED_STATE_MASK;
    /**
     * Zero means unset: applyAttributes pushes textSize, lines and maxLines only when they are
     * positive.
     */
    public float textSize;
    public int lines;
    public int maxLines;
    /**
     * Stays 0 until textAlign is parsed, and is applied to the view either way.
     */
    public int gravity;

    public TextNode(Context context) {
        super(context);
    }

    @Override // unnamed.ViewNode
    public final View createView() {
        RichTextView textView = new RichTextView(this.context);
        // The helper and the back-reference to this node are set before the view is returned.
        textView.helper = new RichTextHelper(textView);
        textView.node = this;
        return textView;
    }

    @Override // unnamed.ViewNode
    public final void setAttribute(String key, String value) {
        // Null or empty keys are dropped before the base class sees them.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // The base class handles the key first; the switch then stores the text-specific keys and
        // ignores the rest.
        super.setAttribute(key, value);
        int gravity$TextNode;
        switch (key) {
            case "text":
                this.text = value;
                return;
            case "textColor":
                this.textColor = YG.parseColor(value, ViewCompat.MEASURED_STATE_MASK);
                return;
            case "textSize":
                // Non-numeric text for textSize, maxLines or lines throws NumberFormatException
                // out of this method.
                this.textSize = Float.parseFloat(value);
                return;
            case "maxLines":
                this.maxLines = Integer.parseInt(value);
                return;
            case "lines":
                this.lines = Integer.parseInt(value);
                return;
            case "textAlign":
                // Two steps: the value picks an index (center 0, left 1, right 2, anything else
                // −1), then the index picks gravity 17, 3, 5 or 2. For example, right gives index
                // 2 and gravity 5.
                int alignIndex = 1;
                switch (value) {
                    case "center":
                        alignIndex = 0;
                        break;
                    case "left":
                        break;
                    case "right":
                        alignIndex = 2;
                        break;
                    default:
                        alignIndex = -1;
                        break;
                }
                switch (alignIndex) {
                    case 0:
                        gravity$TextNode = 17;
                        break;
                    case 1:
                        gravity$TextNode = 3;
                        break;
                    case 2:
                        gravity$TextNode = 5;
                        break;
                    default:
                        gravity$TextNode = 2;
                        break;
                }
                this.gravity = gravity$TextNode;
                return;
            default:
                return;
        }
    }

    @Override // unnamed.ViewNode
    public final void applyAttributes() {
        // Base attributes go first, then the text fields, with size in dp (unit 1), as
        // EditTextElement gives its size.
        super.applyAttributes();
        ((RichTextView) this.view).setRichText(this.text);
        // Only a positive size is pushed; otherwise the view keeps its own size.
        if (this.textSize > 0) {
            ((RichTextView) this.view).setTextSize(1, this.textSize);
        }
        ((RichTextView) this.view).setTextColor(this.textColor);
        // lines and maxLines are likewise skipped at 0 or below. When both are set, maxLines is
        // applied after lines.
        if (this.lines > 0) {
            ((RichTextView) this.view).setLines(this.lines);
        }
        if (this.maxLines > 0) {
            ((RichTextView) this.view).setMaxLines(this.maxLines);
        }
        ((RichTextView) this.view).setGravity(this.gravity);
    }
}
