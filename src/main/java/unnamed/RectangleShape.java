/*
 * Shape description whose layout is chosen by the constructor used. The first constructor sets
 * kind 0 and stores a u1 size, and the second sets kind 1 and stores a C1 size in the same Object
 * field. Method a switches on kind to build a different object from the context, the root and this
 * shape, ignoring composition.
 */
package unnamed;

public final class RectangleShape implements L9 {
    public final int kind;
    public final String name;
    public final E1 position;
    public final Object size;
    public final v1 outline;
    public final boolean filled;

    public RectangleShape(String name, E1 position, u1 size, v1 outline, boolean filled) {
        this.kind = 0;
        this.name = name;
        this.position = position;
        this.size = size;
        this.outline = outline;
        this.filled = filled;
    }

    public RectangleShape(String name, v1 outline, v1 position, C1 size, boolean filled) {
        this.kind = 1;
        this.name = name;
        this.outline = outline;
        this.position = position;
        this.size = size;
        this.filled = filled;
    }

    @Override
    public final G9 a(ao context, Cn composition, F3 root) {
        int i = this.kind;
        switch (i) {
            case 0:
                return new Xt(context, root, this);
            default:
                return new Iu(context, root, this);
        }
    }

    @Override
    public String toString() {
        int i = this.kind;
        StringBuilder sb = new StringBuilder("RectangleShape{position=");
        switch (i) {
            case 0:
                // The cast holds because only the kind-0 constructor stores a u1 in size; kind 1
                // falls back to Object's toString.
                u1 uVar = (u1) this.size;
                sb.append(this.position);
                sb.append(", size=");
                sb.append(uVar);
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
