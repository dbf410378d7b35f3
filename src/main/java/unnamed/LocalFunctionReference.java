package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

public class LocalFunctionReference extends FunctionReference {
    public LocalFunctionReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    /**
     * This overload has no bound object and passes CallableReference.NO_RECEIVER in its place.
     */
    public LocalFunctionReference(int i, Class cls, String str, String str2, int i2) {
        super(i, CallableReference.NO_RECEIVER, cls, str, str2, i2);
    }
}
