/*
 * Abstract base that forwards receiver, owner class, name, signature and mode unchanged to
 * PropertyReferenceBase.
 */
package unnamed;

public abstract class AbstractMemberBinding extends PropertyReferenceBase {
    public AbstractMemberBinding(Object receiver, Class owner, String name, String signature, int mode) {
        super(receiver, owner, name, signature, mode);
    }
}
