/*
 * Holds a left and top position, style settings and a selected flag that starts false.
 */
package unnamed;

public final class BoundsState {
    public float left;
    public StyleSettings styleSettings;
    public float top;
    public boolean selected = false;
}
