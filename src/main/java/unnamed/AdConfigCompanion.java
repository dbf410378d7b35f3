/*
 * Returns the one shared AdConfigModelSerializer object, so every call hands out the same
 * instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * AdConfig's companion: hands out its serializer.
 */
public final class AdConfigCompanion {
    public final KSerializer serializer() {
        return AdConfigModelSerializer.INSTANCE;
    }
}
