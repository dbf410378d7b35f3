package unnamed;

/**
 * File suffixes with their leading dot; toString returns the suffix, so JSON prints as ".json".
 */
public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");
    
    public final String suffix;

    private FileExtension(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public final String toString() {
        return this.suffix;
    }
}
