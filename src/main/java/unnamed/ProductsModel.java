/*
 * Serializable product record of id, price, name and description for kotlinx.serialization. The
 * companion hands out ProductsModelSerializer, and the constructor takes a bit mask recording
 * which fields were read. The value methods compare all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class ProductsModel {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return ProductsModelSerializer.INSTANCE;
        }
    }

    public final int id;
    public final double price;
    public final String productName;
    public final String description;

    /**
     * _seen holds one bit per decoded property, and 15 sets the four low bits, so all four
     * properties must be present. Example: a payload without description gives 7, 7 & 15 is 7,
     * which is not 15, so the missing-field exception is thrown with the serializer's descriptor.
     */
    public ProductsModel(int _seen, int id, double price, String productName, String description) {
        if (15 != (_seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(_seen, 15, ProductsModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.price = price;
        this.productName = productName;
        this.description = description;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductsModel)) return false;
        ProductsModel other = (ProductsModel) o;
        int i = other.id;
        if (this.id != i) {
            return false;
        }
        // Double.compare makes NaN prices equal each other and keeps 0.0 apart from -0.0,
        // consistent with Double.hashCode.
        if (Double.compare(this.price, other.price) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, other.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.id;
        int hashCode = ((Integer.hashCode(i) * 31) + Double.hashCode(this.price)) * 31;
        String str = this.productName;
        // Both strings are dereferenced, so productName and description must be non-null for
        // hashing.
        int h = (hashCode + str.hashCode()) * 31;
        String str2 = this.description;
        return h + str2.hashCode();
    }

    @Override
    public final String toString() {
        int i = this.id;
        double d = this.price;
        String str = this.productName;

        StringBuilder sb = new StringBuilder("ProductsModel(id=");
        sb.append(i);
        sb.append(", price=");
        sb.append(d);
        sb.append(", productName=");
        sb.append(str);

        sb.append(", description=");
        sb.append(this.description);
        sb.append(")");
        return sb.toString();
    }
}
