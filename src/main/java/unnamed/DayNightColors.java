/*
 * Pairs the dark-theme and light-theme forms of a colour, each a packed Compose Color long.
 */
package unnamed;

/**
 * One colour as shown in a dark theme and in a light theme, as packed Compose Color values.
 */
public final class DayNightColors {
    public final long dark;
    public final long light;

    public DayNightColors(long dark, long light) {
        this.dark = dark;
        this.light = light;
    }
}
