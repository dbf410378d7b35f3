package unnamed;

public final class StorageEntry {

    public final String name;

    public final String value;

    /**
     * name and value are both checked on construction. Equality and hash compare both strings, so
     * entries match only when name and value are equal.
     */
    public StorageEntry(String name, String value) {
        Checks.checkParameter(name, "name");
        Checks.checkParameter(value, "value");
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
            return Checks.areEqual(this.name, entry.name) && Checks.areEqual(value, entry.value);
        }
    }
}
