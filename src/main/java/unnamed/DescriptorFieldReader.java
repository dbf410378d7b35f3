/*
 * Wraps a serial descriptor in a DescriptorReader. Its callback is a reference back to this
 * object's readIfAbsent(SerialDescriptor, int) method, which returns boolean. A null descriptor is
 * rejected at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DescriptorFieldReader {
    public final DescriptorReader descriptorReader;
    public boolean initialized;

    public DescriptorFieldReader(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        descriptorReader = new DescriptorReader(descriptor, new ValidityCheckReference(2,
                this, DescriptorFieldReader.class, "readIfAbsent",
                "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0));
    }
}
