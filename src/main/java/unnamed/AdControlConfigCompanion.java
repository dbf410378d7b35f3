/*
 * Returns the AdControlConfigSerializer object, a single instance, the same one on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * AdControlConfig's companion: hands out its serializer.
 */
public final class AdControlConfigCompanion {
    public final KSerializer serializer() {
        return AdControlConfigSerializer.INSTANCE;
    }
}
