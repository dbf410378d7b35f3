/*
 * Immutable key/type pair with value equality: two instances are equal when their keys are equal
 * (null-aware) and their types are the identical object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarSettings {
    public final String key;
    public final TextSelectionMode type;

    public CalendarSettings(String key, TextSelectionMode type) {
        this.key = key;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        return obj != null && (obj instanceof CalendarSettings) && Intrinsics.areEqual(((CalendarSettings) obj).key, this.key) && ((CalendarSettings) obj).type == this.type;
    }

    public final TextSelectionMode getType() {
        return this.type;
    }

    public final int hashCode() {
        String key = this.key;
        // Multiplies the key's hash by 31, using 0 for a null key, then adds the type's hash; a
        // null type throws NullPointerException here.
        return this.type.hashCode() + ((key != null ? key.hashCode() : 0) * 31);
    }
}
