package unnamed;

public final class CalendarSettings {
    public final String key;
    public final TextSelectionMode type;

    public CalendarSettings(String key, TextSelectionMode type) {
        this.key = key;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        // Equality compares key only; type is not checked.
        return obj != null && (obj instanceof CalendarSettings) && EqualityChecks.areEqual(((CalendarSettings) obj).key, this.key);
    }

    public final TextSelectionMode getType() {
        return this.type;
    }

    public final int hashCode() {
        String key = this.key;
        // A null key contributes 0, but a null type throws NullPointerException.
        return this.type.hashCode() + ((key != null ? key.hashCode() : 0) * 31);
    }
}
