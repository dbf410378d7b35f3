/*
 * A mutable float width and height pair that defaults to 1 by 1. toString prints width x height,
 * for example 2.0x3.5.
 */
package unnamed;

public final class SizeF {
    public float height;
    public float width;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public SizeF() {
        this(1.0f, 1.0f);
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
