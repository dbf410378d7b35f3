/*
 * The constructor takes the serializer's seen mask with the values, rejects a request without its
 * scene, and drops each optional value whose bit is clear.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The main screen's ask for an ad's platform order: the ad type, the platforms set up, and the
 * scene it is shown in (a SplashMode code). adType and platforms are optional, the scene is
 * required.
 */
@Serializable
public final class AdPriorityRequestModel {
    public static final SerializerHolder4 Companion = new SerializerHolder4();
    /**
     * Indexed by element: only the platform list needs a serializer of its own, and the null
     * entries mark the others.
     */
    public static final KSerializer[] SERIALIZERS = {null, new ArrayListSerializer(StringSerializer.INSTANCE), null};
    public final String adType;
    public final List platforms;
    public final int adDisplayScene;

    /**
     * seenFields has bit n set for element n read; bit 2 (the scene) must be set.
     */
    public AdPriorityRequestModel(int seenFields, String adType, List platforms, int adDisplayScene) {
        if (4 != (seenFields & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 4, AdPriorityRequestSerializer.INSTANCE.getDescriptor());
        }
        // Example: seenFields 4 gives null adType and platforms even when arguments are passed;
        // seenFields 3 throws at the check above.
        this.adType = (seenFields & 1) == 0 ? null : adType;
        this.platforms = (seenFields & 2) == 0 ? null : platforms;
        this.adDisplayScene = adDisplayScene;
    }
}
