/*
 * A Bridge that answers every call with a zero-like default for the requested type and ignores the
 * call id and the values.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

public final class ZeroValueBridge implements Bridge {
    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        // Only the boxed Boolean class gives false. int, long, double and float, primitive or
        // boxed, give zero of that type, and any other class gives null.
        if (cls == Boolean.class) {
            return (T) Boolean.FALSE;
        }
        if (cls != int.class && cls != Integer.class) {
            if (cls != long.class && cls != Long.class) {
                if (cls != double.class && cls != Double.class) {
                    if (cls != float.class && cls != Float.class) {
                        return null;
                    }
                    return (T) Float.valueOf(0.0f);
                }
                return (T) Double.valueOf(0.0d);
            }
            return (T) Long.valueOf(0L);
        }
        return (T) Integer.valueOf(0);
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public final ValueSet values() {
        // values returns the shared ValueBuilder.EMPTY on every call.
        return ValueBuilder.EMPTY;
    }
}
