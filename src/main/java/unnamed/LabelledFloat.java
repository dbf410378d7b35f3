/*
 * A mutable pair of a text label and a float value.
 */
package unnamed;

public final class LabelledFloat {
    public String label;
    public float value;
}
