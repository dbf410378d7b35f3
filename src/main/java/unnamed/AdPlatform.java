/*
 * filterPlatforms matches priority names against the constant names, ignoring case, and not
 * against value.
 */
package unnamed;

/**
 * The ad networks the app loads from; value is the name sent with each ad report.
 */
public enum AdPlatform {
    CSJ("csj"),
    GDT("gdt"),
    BAIDU("baidu");

    public final String value;

    AdPlatform(String value) {
        this.value = value;
    }
}
