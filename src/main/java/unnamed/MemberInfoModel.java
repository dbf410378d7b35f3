package unnamed;

/**
 * Membership state as the backend sends it inside an order (MemberInfoSerializer). Every field is
 * optional: one that was not read keeps false or 0.
 */
@kotlinx.serialization.Serializable
public final class MemberInfoModel {
    public final boolean isMember;
    public final long expireTime;
    public final boolean isPermanentMember;
    public final long playTime;
    public final boolean isEnablePay;

    /**
     * seen is the presence mask from deserialization, with bit n set when field n was read.
     */
    public MemberInfoModel(int seen, boolean isMember, long expireTime, boolean isPermanentMember, long playTime, boolean isEnablePay) {
        this.isMember = (seen & 1) != 0 && isMember;
        this.expireTime = (seen & 2) == 0 ? 0 : expireTime;
        this.isPermanentMember = (seen & 4) != 0 && isPermanentMember;
        this.playTime = (seen & 8) == 0 ? 0 : playTime;
        this.isEnablePay = (seen & 16) != 0 && isEnablePay;
    }
}
