/*
 * Holds the membership answer with a presence mask applied: each field keeps its passed value only
 * when its bit in mask is set. Otherwise an absent field reads as false or 0, whatever value the
 * caller passed for it.
 */
package unnamed;

import kotlinx.serialization.Serializable;

/**
 * The user's membership as the backend reports it: member or not, until when, for ever or not,
 * and whether paying is open. Every field is optional; an absent one is false or 0.
 */
@Serializable
public final class MemberInfoModel {
    public final boolean isMember;
    public final long expireTime;
    public final boolean isPermanentMember;
    public final long playTime;
    public final boolean isEnablePay;

    /**
     * mask is the presence mask from deserialization, with bit n set when field n was read.
     */
    public MemberInfoModel(int mask, boolean isMember, long expireTime, boolean isPermanentMember, long playTime, boolean isEnablePay) {
        // Bits follow field order as 1, 2, 4, 8 and 16. For example, mask 5 keeps isMember and
        // isPermanentMember and zeroes expireTime, playTime and isEnablePay.
        this.isMember = (mask & 1) != 0 && isMember;
        this.expireTime = (mask & 2) != 0 ? expireTime : 0L;
        this.isPermanentMember = (mask & 4) != 0 && isPermanentMember;
        this.playTime = (mask & 8) != 0 ? playTime : 0L;
        this.isEnablePay = (mask & 16) != 0 && isEnablePay;
    }

    @Override
    public final String toString() {
        return "MemberInfoModel(isMember=" + this.isMember + ", expireTime=" + this.expireTime + ", isPermanentMember=" + this.isPermanentMember + ", playTime=" + this.playTime + ", isEnablePay=" + this.isEnablePay + ")";
    }
}
