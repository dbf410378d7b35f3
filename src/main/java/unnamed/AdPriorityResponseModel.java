/*
 * Nothing is required here: seenFields 0 gives both fields null, and filterPlatforms then names no
 * platform.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The backend's answer to an AdPriorityRequestModel: the ad type to show (an AdUnionType's lower
 * name) and the platforms to try, in order. Both are optional and null when absent.
 */
@Serializable
public final class AdPriorityResponseModel {
    /**
     * Only element 1, the priority list, has its own serializer; element 0's entry is null.
     */
    public static final KSerializer[] childSerializers = {null, new ArrayListSerializer(StringSerializer.INSTANCE)};
    public final String adType;
    public final List priorities;

    public AdPriorityResponseModel(int seenFields, String adType, List priorities) {
        // A clear bit discards the passed value, so only the fields actually read are kept.
        this.adType = (seenFields & 1) == 0 ? null : adType;
        this.priorities = (seenFields & 2) == 0 ? null : priorities;
    }
}
