/*
 * Array type descriptor named after its element's serial name plus "Array", so an element named
 * Int gives IntArray.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PrimitiveArrayType extends ArrayTypeBase {
    public final String arrayName;

    public PrimitiveArrayType(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);
        Intrinsics.checkNotNullParameter(serialDescriptor, "primitive");
        this.arrayName = serialDescriptor.getSerialName() + "Array";
    }

    @Override // unnamed.ArrayTypeBase
    public final String getArrayName() {
        return this.arrayName;
    }
}
