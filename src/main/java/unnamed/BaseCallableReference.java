/*
 * Abstract callable reference that passes owner, class, name, signature and flags unchanged to
 * ReferenceBase.
 */
package unnamed;

public abstract class BaseCallableReference extends ReferenceBase implements CallableMember {
    public BaseCallableReference(Object owner, Class klass, String name, String signature, int flags) {
        super(owner, klass, name, signature, flags);
    }
}
