/*
 * A ViewElement that renders as an EditText. setAttribute parses string attributes into typed
 * fields, and applyAttributes later pushes those fields onto the view, so attributes must be set
 * before applyAttributes for their values to appear. onCreateView makes an ElementEditText linked
 * back to this element.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

public final class EditTextElement extends ViewElement {

    public String text;

    public float textSize;

    /**
     * Also passed to parseColor as its fallback value for textColor.
     */
    public int textColor = Color.BLACK;

    public String hint;

    public int lines;

    public int maxLines;

    public int inputType;

    /**
     * Stays 0 until textAlign is set, yet applyAttributes always passes it to setGravity.
     */
    public int gravity;

    public EditTextElement(Context context) {
        super(context);
    }

    @Override
    public final View onCreateView() {
        ElementEditText editText = new ElementEditText(context);
        // The back-reference lets the view reach this element.
        editText.element = this;
        return editText;
    }

    @Override
    public final void setAttribute(String name, String value) {
        // Null or empty names are ignored entirely, even by the superclass. Otherwise super sees
        // every attribute first, and names this switch does not list fall through unchanged.
        if (!TextUtils.isEmpty(name)) {
            super.setAttribute(name, value);
            switch (name) {
                case "textSize":
                    // Float.parseFloat and Integer.parseInt throw NumberFormatException on
                    // malformed input, so a bad textSize, lines or maxLines value aborts this call
                    // after super has already taken it.
                    this.textSize = Float.parseFloat(value);
                    break;
                case "textColor":
                    this.textColor = DateUtils.parseColor(value, Color.BLACK);
                    break;
                case "text":
                    this.text = value;
                    break;
                case "hint":
                    this.hint = value;
                    break;
                case "lines":
                    this.lines = Integer.parseInt(value);
                    break;
                case "maxLines":
                    this.maxLines = Integer.parseInt(value);
                    break;
                case "textAlign":
                    // Any value other than center, left or right keeps this initial 2.
                    int g = 2;
                    switch (value) {
                        case "center":
                            g = android.view.Gravity.CENTER;
                            break;
                        case "left":
                            g = android.view.Gravity.LEFT;
                            break;
                        case "right":
                            g = android.view.Gravity.RIGHT;
                            break;
                    }
                    this.gravity = g;
                    break;
                case "inputType":
                    // Unrecognized values fall back to plain text, so after any inputType
                    // attribute the field is nonzero.
                    int inputType = InputType.TYPE_CLASS_TEXT;
                    switch (value) {
                        case "password":
                            // The password and email variations are combined with the text class bit.
                            inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                            break;
                        case "phone":
                            inputType = InputType.TYPE_CLASS_PHONE;
                            break;
                        case "number":
                            inputType = InputType.TYPE_CLASS_NUMBER;
                            break;
                        case "email":
                            inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                            break;
                    }

                    this.inputType = inputType;
                    break;
            }
        }
    }

    @Override
    public final void applyAttributes() {
        // Most fields are applied on each call, including ones never set, which keep their
        // defaults (null, zero, 0.0, black); input type, text size and line counts only when set.
        super.applyAttributes();
        // 0 means the attribute was never set, and the view keeps its own input type.
        if (this.inputType != 0) {
            ((EditText) view).setInputType(this.inputType);
        }
        ((EditText) view).setText(this.text);
        // Interpreted in dp, so 14 becomes 14dp scaled by display density.
        if (this.textSize > 0) {
            ((EditText) view).setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.textSize);
        }
        ((EditText) view).setTextColor(this.textColor);
        // Line counts are applied only when positive, so an unset or 0 value leaves the view's
        // setting.
        if (this.lines > 0) {
            ((EditText) view).setLines(this.lines);
        }
        if (this.maxLines > 0) {
            ((EditText) view).setMaxLines(this.maxLines);
        }
        ((EditText) view).setGravity(this.gravity);
        ((EditText) view).setHint(this.hint);
    }

}
