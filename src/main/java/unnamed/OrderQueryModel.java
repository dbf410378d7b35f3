package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class OrderQueryModel {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return OrderQueryModelSerializer.INSTANCE;
        }
    }
    public final String deviceId;
    public final boolean isPaySuccess;

    public final MemberInfoModel memberInfo;
    public final String orderSn;
    public final long payTime;
    public final double price;
    public final String transactionSn;

    /**
     * i2 is the presence mask from deserialization, with bit n set when field n was read.
     */
    public OrderQueryModel(int i2, String str, String str2, boolean z, long j2, double d, String str3, MemberInfoModel memberInfoModel) {
        // The first six fields are required
        if (63 != (i2 & 63)) {
            PluginExceptionsKt.throwMissingFieldException(i2, 63, OrderQueryModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.orderSn = str;
        this.transactionSn = str2;
        this.isPaySuccess = z;
        this.payTime = j2;
        this.price = d;
        this.deviceId = str3;
        // Bit 64 (index 6) marks memberInfo. When it is absent, memberInfo is null.
        if ((i2 & 64) == 0) {
            this.memberInfo = null;
        } else {
            this.memberInfo = memberInfoModel;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderQueryModel)) {
            return false;
        }
        OrderQueryModel orderQueryModel = (OrderQueryModel) obj;
        if (!Intrinsics.areEqual(this.orderSn, orderQueryModel.orderSn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionSn, orderQueryModel.transactionSn)) {
            return false;
        }
        if (this.isPaySuccess != orderQueryModel.isPaySuccess) {
            return false;
        }
        if (this.payTime != orderQueryModel.payTime) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different.
        if (Double.compare(this.price, orderQueryModel.price) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, orderQueryModel.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memberInfo, orderQueryModel.memberInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal objects keep equal hashes. A null memberInfo
        // adds 0.
        int iCombineHash = (this.orderSn.hashCode() * 31 + this.transactionSn.hashCode()) * 31;
        int iCombineBoolean = (iCombineHash + Boolean.hashCode(this.isPaySuccess)) * 31;
        int iPayTime = (Long.hashCode(this.payTime) + iCombineBoolean) * 31;
        int iPrice = (Double.hashCode(this.price) + iPayTime) * 31;
        MemberInfoModel memberInfoModel = this.memberInfo;
        return (iPrice + this.deviceId.hashCode()) * 31 + (memberInfoModel != null ? memberInfoModel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OrderQueryModel(orderSn=" + this.orderSn + ", transactionSn=" + this.transactionSn + ", isPaySuccess=" + this.isPaySuccess + ", payTime=" + this.payTime + ", price=" + this.price + ", deviceId=" + this.deviceId + ", memberInfo=" + this.memberInfo + ")";
    }
}
