/*
 * Bound function reference that takes a field descriptor and an element index. It sets its
 * DescriptorFieldReader receiver's initialized flag to true only when that element is required and
 * its type is nullable, and returns the same flag as a Boolean.
 */
package unnamed;

public final class ValidityCheckReference extends FunctionReferenceBase implements BinaryCallback {
    @Override
    public final Object invoke(Object first, Object second) {
        FieldDescriptor descriptor = (FieldDescriptor) first;
        int index = ((Number) second).intValue();
        NullChecks.checkNotNullParameter(descriptor, "p0");
        DescriptorFieldReader validityChecker = (DescriptorFieldReader) this.receiver;
        // Throws NullPointerException here if no receiver is bound.
        validityChecker.getClass();
        boolean valid = true;
        // An optional element, or a non-nullable element type, gives false; a required nullable
        // element gives true.
        if (descriptor.isElementOptional(index) || !descriptor.getElementDescriptor(index).isNullable()) {
            valid = false;
        }
        validityChecker.initialized = valid;
        return Boolean.valueOf(valid);
    }

    public ValidityCheckReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
