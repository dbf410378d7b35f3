/*
 * VisualTransformation that hands its input to VisualTransformation.None, so the text is displayed
 * unchanged.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

public final class NoVisualTransformation implements VisualTransformation {

    @Override
    public final TransformedText filter(AnnotatedString annotatedString) {
        return VisualTransformation.Companion.getNone().filter(annotatedString);
    }
}
