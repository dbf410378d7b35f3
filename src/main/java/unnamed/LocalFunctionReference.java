package unnamed;

public class LocalFunctionReference extends FunctionReferenceBase {
    public LocalFunctionReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    /**
     * This overload has no bound object and passes CallableReferenceBase.NO_RECEIVER in its place.
     */
    public LocalFunctionReference(int i, Class cls, String str, String str2, int i2) {
        super(i, CallableReferenceBase.NO_RECEIVER, cls, str, str2, i2);
    }
}
