/*
 * Room entity for the Storage table: one row per name with its string value, compared, hashed and
 * printed by both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Storage")
public final class StorageEntry {

    /**
     * name is the primary key, so at most one row exists per name.
     */
    @PrimaryKey
    public final String name;

    public final String value;

    public StorageEntry(String name, String value) {
        // Both fields reject null with an exception before assignment.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.name = name;
        this.value = value;
    }

    @Override
    public final String toString() {
        return "Storage(name=" + this.name + ", value=" + value + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        result = result * 31 + value.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StorageEntry)) {
            return false;
        } else {
            StorageEntry entry = (StorageEntry) other;
            return Intrinsics.areEqual(this.name, entry.name) && Intrinsics.areEqual(value, entry.value);
        }
    }
}
