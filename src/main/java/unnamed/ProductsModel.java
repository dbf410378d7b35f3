package unnamed;

/**
 * Serializable model. The serializer is reached through Companion.
 */
@Nw
public final class ProductsModel {
    public static final ConfigSerializerProvider Companion = new ConfigSerializerProvider();

    public final int id;
    public final double price;
    public final String productName;
    public final String description;

    /**
     * _seen carries one bit per field, and all four low bits must be set (mask 15 = 0b1111). For
     * example, _seen = 7 leaves bit 3 clear and takes the error path.
     */
    public ProductsModel(int _seen, int id, double price, String productName, String description) {
        if (15 != (_seen & 15)) {
            YG.f0(_seen, 15, ProductsModelSerializer.INSTANCE.e());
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
        // Double.compare makes NaN equal to NaN and 0.0 different from -0.0, which keeps equality
        // consistent with Double.hashCode.
        if (Double.compare(this.price, other.price) != 0) {
            return false;
        }
        if (!uj.g(this.productName, other.productName)) {
            return false;
        }
        if (!uj.g(this.description, other.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.id;
        // The hash is built from id, then price, then the name, then the description, with a
        // multiply by 31 between steps.
        int hashCode = ((Integer.hashCode(i) * 31) + Double.hashCode(this.price)) * 31;
        String str = this.productName;
        int h = (MapUtils2.hashString(str, hashCode, 31));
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
        return SpacerHelper.appendAndBuild(sb, this.description, ")");
    }
}
