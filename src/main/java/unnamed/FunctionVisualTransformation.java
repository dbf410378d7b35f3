/*
 * Adapts a Function1 from AnnotatedString to TransformedText into a VisualTransformation. filter
 * calls the function, and equality and hashing go through the wrapped function, so two adapters
 * around equal functions compare equal. classId picks a switch branch in each method, but every
 * branch does the same thing, so its value does not change behaviour.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

public final class FunctionVisualTransformation implements VisualTransformation, FunctionAdapter {
    public final int classId;
    public final Function1 function;

    public FunctionVisualTransformation(Function1 function, int i) {
        this.classId = i;
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.classId) {
            case 0:
                // Another object equals this one only if it is both a VisualTransformation and a
                // FunctionAdapter whose delegate equals this function. The other side's classId is
                // not compared, so adapters with ids 0 and 1 around the same function are equal.
                if ((obj instanceof VisualTransformation) && (obj instanceof FunctionAdapter)) {
                    kotlin.Function functionDelegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    return this.function.equals(functionDelegate);
                }
                return false;
            default:
                if ((obj instanceof VisualTransformation) && (obj instanceof FunctionAdapter)) {
                    kotlin.Function functionDelegate2 = ((FunctionAdapter) obj).getFunctionDelegate();
                    return this.function.equals(functionDelegate2);
                }
                return false;
        }
    }

    @Override
    public final TransformedText filter(AnnotatedString annotatedString) {
        switch (this.classId) {
            case 0:
                // The result is cast, so a value that is not a TransformedText throws
                // ClassCastException.
                return (TransformedText) this.function.invoke(annotatedString);
            default:
                return (TransformedText) this.function.invoke(annotatedString);
        }
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        switch (this.classId) {
            case 0:
                return this.function;
            default:
                return this.function;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.classId) {
            case 0:
                // Hashing the function alone matches equals, so equal adapters land in the same
                // hash bucket.
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
}
