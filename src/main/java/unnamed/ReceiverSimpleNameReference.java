/*
 * Bound property reference whose value is the simple class name of its receiver, read again on
 * each get call.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0;

public final class ReceiverSimpleNameReference extends PropertyReference0 {
    @Override
    public final Object get() {
        return this.receiver.getClass().getSimpleName();
    }

    public ReceiverSimpleNameReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
