/*
 * Holds one banner ad slot's settings as built by kotlinx.serialization. The constructor receives
 * a bitmask of the fields found in the input. It fails unless size was present, and it gives
 * absent optional fields defaults. equals, hashCode and toString work by value over all five
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class BannerAdModel {
    public static final SerializerAccess Companion = new SerializerAccess();
    public final boolean isEnable;
    public final String csjAdId;
    public final String gdtAdId;
    public final String size;
    public final int carouselInterval;

    /**
     * Bits of seenFields are 1 isEnable, 2 csjAdId, 4 gdtAdId, 8 size and 16 carouselInterval. For
     * example, seenFields 9 (1|8) keeps isEnable and size, sets both ids to null and sets
     * carouselInterval to 15000.
     */
    public BannerAdModel(String csjAdId, String gdtAdId, boolean isEnable, int seenFields, String size, int carouselInterval) {
        // size (bit 8) is the only required field
        if (8 != (seenFields & 8)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 8, AdSlotSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line is never reached; it makes
            // the branch end for the compiler.
            throw null;
        }
        this.isEnable = (seenFields & 1) == 0 ? false : isEnable;
        if ((seenFields & 2) == 0) {
            this.csjAdId = null;
        } else {
            this.csjAdId = csjAdId;
        }
        if ((seenFields & 4) == 0) {
            this.gdtAdId = null;
        } else {
            this.gdtAdId = gdtAdId;
        }
        this.size = size;
        if ((seenFields & 16) == 0) {
            // 15000 is the interval used when the input has no carouselInterval.
            this.carouselInterval = 15000;
        } else {
            this.carouselInterval = carouselInterval;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerAdModel)) {
            return false;
        }
        BannerAdModel bannerAdModel = (BannerAdModel) other;
        if (this.isEnable != bannerAdModel.isEnable) {
            return false;
        }
        if (Intrinsics.areEqual(this.csjAdId, bannerAdModel.csjAdId) && Intrinsics.areEqual(this.gdtAdId, bannerAdModel.gdtAdId) && Intrinsics.areEqual(this.size, bannerAdModel.size) && this.carouselInterval == bannerAdModel.carouselInterval) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order (isEnable, csjAdId, gdtAdId, size,
        // carouselInterval) with multiplier 31, and a null id adds 0.
        int hashCode = Boolean.hashCode(this.isEnable) * 31;
        String csjAdId = this.csjAdId;
        int gdtHash = 0;
        int csjHash = (hashCode + (csjAdId == null ? 0 : csjAdId.hashCode())) * 31;
        String gdtAdId = this.gdtAdId;
        if (gdtAdId != null) {
            gdtHash = gdtAdId.hashCode();
        }
        return Integer.hashCode(this.carouselInterval) + ((csjHash + gdtHash) * 31 + this.size.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        boolean isEnable = this.isEnable;
        String csjAdId = this.csjAdId;
        String gdtAdId = this.gdtAdId;
        String size = this.size;
        int carouselInterval = this.carouselInterval;
        StringBuilder sb = new StringBuilder();
        sb.append("BannerAdModel(isEnable=");
        sb.append(isEnable);
        sb.append(", csjAdId=");
        sb.append(csjAdId);
        sb.append(", gdtAdId=");
        sb.append(gdtAdId);
        sb.append(", size=");
        sb.append(size);
        sb.append(", carouselInterval=");
        return sb.append(carouselInterval).append(")").toString();
    }
}
