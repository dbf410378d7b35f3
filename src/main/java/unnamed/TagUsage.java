/*
 * Value holder for a tag's name, amount, optional pill style and special flag, with equals,
 * hashCode and toString built from all four. name and amount must be non-null; color is the only
 * mutable field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;

public final class TagUsage {
    public final String name;
    public final BigDecimal amount;
    /**
     * Mutable, yet part of equals and hashCode, so changing it while the object is a hash-set
     * member or map key leaves it in the wrong bucket.
     */
    public PillStyle color;
    public final boolean isSpecial;

    public TagUsage(String name, BigDecimal amount, PillStyle pillStyle, boolean z) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.name = name;
        this.amount = amount;
        this.color = pillStyle;
        this.isSpecial = z;
    }

    public TagUsage(String str, BigDecimal bigDecimal, PillStyle pillStyle, boolean z, int i) {
        // Bits in i select defaults: bit 4 replaces the style with null and bit 8 replaces the
        // flag with false; i = 12 discards both given values.
        this(str, bigDecimal, (i & 4) != 0 ? null : pillStyle, (i & 8) != 0 ? false : z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagUsage)) {
            return false;
        }
        TagUsage tagUsage = (TagUsage) obj;
        // BigDecimal.equals also compares scale, so amounts 1.0 and 1.00 make unequal tags.
        return Intrinsics.areEqual(this.name, tagUsage.name) && Intrinsics.areEqual(this.amount, tagUsage.amount) && Intrinsics.areEqual(this.color, tagUsage.color) && this.isSpecial == tagUsage.isSpecial;
    }

    @Override
    public final int hashCode() {
        // Folds name, amount, color (0 when null) and the flag with multiplier 31, matching the
        // fields equals compares.
        int iHashCode = (this.amount.hashCode() + (this.name.hashCode() * 31)) * 31;
        PillStyle pillStyle = this.color;
        return Boolean.hashCode(this.isSpecial) + ((iHashCode + (pillStyle == null ? 0 : pillStyle.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        PillStyle pillStyle = this.color;
        return "TagUsage(name=" + this.name + ", amount=" + this.amount + ", color=" + pillStyle + ", isSpecial=" + this.isSpecial + ")";
    }
}
