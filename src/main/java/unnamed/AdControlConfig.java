/*
 * Holds an immutable, serializable set of ad settings: a list of longs, four booleans and an
 * optional string. The constructor takes a presence bitmask from kotlinx.serialization, where each
 * bit says whether the matching argument was read, and any unset bit replaces the argument with a
 * default. equals and hashCode cover all six fields, so an omitted field and an explicitly written
 * default give equal objects.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;

@Serializable
public final class AdControlConfig {
    public static final AdControlConfigCompanion Companion = new AdControlConfigCompanion();
    /**
     * Slots follow field order, and only slot 0 has a serializer (a list of Long values for
     * autoInterval); the other five slots are null.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(LongSerializer.INSTANCE), null, null, null, null, null};
    public final List autoInterval;
    public final boolean autoEnable, enableTransition, enableFunction, enableLottie;
    public final String lottieUrl;

    /**
     * Bits follow field order: 1 is autoInterval, 2 autoEnable, 4 enableTransition, 8
     * enableFunction, 16 enableLottie and 32 lottieUrl. For example, seen = 3 keeps the passed
     * autoInterval and autoEnable, while the other three booleans become false and lottieUrl
     * becomes null, whatever values were passed for them.
     */
    public AdControlConfig(int seen, List autoInterval, boolean autoEnable, boolean enableTransition, boolean enableFunction, boolean enableLottie, String lottieUrl) {
        if ((seen & 1) == 0) {
            // The empty list as default matters because hashCode calls autoInterval.hashCode()
            // with no null check.
            this.autoInterval = EmptyList.INSTANCE;
        } else {
            this.autoInterval = autoInterval;
        }
        if ((seen & 2) == 0) {
            this.autoEnable = false;
        } else {
            this.autoEnable = autoEnable;
        }
        if ((seen & 4) == 0) {
            this.enableTransition = false;
        } else {
            this.enableTransition = enableTransition;
        }
        if ((seen & 8) == 0) {
            this.enableFunction = false;
        } else {
            this.enableFunction = enableFunction;
        }
        if ((seen & 16) == 0) {
            this.enableLottie = false;
        } else {
            this.enableLottie = enableLottie;
        }
        if ((seen & 32) == 0) {
            this.lottieUrl = null;
        } else {
            this.lottieUrl = lottieUrl;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdControlConfig)) {
            return false;
        }
        AdControlConfig other2 = (AdControlConfig) other;
        if (!Intrinsics.areEqual(this.autoInterval, other2.autoInterval)) {
            return false;
        }
        if (this.autoEnable != other2.autoEnable) {
            return false;
        }
        if (this.enableTransition != other2.enableTransition) {
            return false;
        }
        if (this.enableFunction != other2.enableFunction) {
            return false;
        }
        if (this.enableLottie != other2.enableLottie) {
            return false;
        }
        return Intrinsics.areEqual(this.lottieUrl, other2.lottieUrl);
    }

    @Override
    public final int hashCode() {
        int i;
        // Folds the fields in declaration order with multiplier 31. A null lottieUrl adds 0, which
        // matches equals treating two nulls as equal.
        int i2 = ((((this.autoInterval.hashCode() * 31 + Boolean.hashCode(this.autoEnable)) * 31 + Boolean.hashCode(this.enableTransition)) * 31 + Boolean.hashCode(this.enableFunction)) * 31 + Boolean.hashCode(this.enableLottie)) * 31;
        String str = this.lottieUrl;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        // The label printed here is AdControlModel rather than the class name, so any code that
        // matches on this text must expect that label.
        return "AdControlModel(autoInterval=" + this.autoInterval + ", autoEnable=" + this.autoEnable + ", enableTransition=" + this.enableTransition + ", enableFunction=" + this.enableFunction + ", enableLottie=" + this.enableLottie + ", lottieUrl=" + this.lottieUrl + ")";
    }
}
