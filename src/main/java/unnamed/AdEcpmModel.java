/*
 * The constructor takes the serializer's seen mask with the values and refuses a report that lacks
 * any field; otherwise it stores the values unchanged.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One eCPM report: the ad network, the unit, the eCPM, the bidding type, the request ids and the
 * ad type. Every field is required.
 */
@Serializable
public final class AdEcpmModel {
    public final String sdkName;
    public final String slotId;
    public final String ecpm;
    public final int reqBiddingType;
    public final String requestId;
    public final String ritType;
    public final String adRequestId;

    /**
     * seenFields has one bit per field read, bit n for element n; all seven (127) must be set.
     */
    public AdEcpmModel(int seenFields, String sdkName, String slotId, String ecpm, int reqBiddingType, String requestId, String ritType, String adRequestId) {
        // Example: seenFields 63 lacks bit 6 (adRequestId), so 63 & 127 is 63, not 127, and the
        // exception names the missing field. Bits above the seventh are masked off and ignored.
        if (127 != (seenFields & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 127, AdEcpmModelSerializer.INSTANCE.getDescriptor());
        }
        this.sdkName = sdkName;
        this.slotId = slotId;
        this.ecpm = ecpm;
        this.reqBiddingType = reqBiddingType;
        this.requestId = requestId;
        this.ritType = ritType;
        this.adRequestId = adRequestId;
    }
}
