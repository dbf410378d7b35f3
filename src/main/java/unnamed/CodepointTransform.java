/*
 * Adapts two secure-text-field masking routines to CodepointTransformation. The value of kind
 * picks which static helper receives the stored source together with the two ints.
 */
package unnamed;

import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.State;

public final class CodepointTransform implements CodepointTransformation {
    public final int kind;
    public final Object source;

    public CodepointTransform(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int transform(int i, int i2) {
        // Kind 0 casts source to State, and any other kind casts it to SecureTextFieldController.
        // A mismatched pair throws ClassCastException at transform time.
        switch (this.kind) {
            case 0:
                return BasicSecureTextFieldKt.a((State) this.source, i, i2);
            default:
                return SecureTextFieldController.a((SecureTextFieldController) this.source, i, i2);
        }
    }
}
