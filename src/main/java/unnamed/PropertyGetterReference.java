package unnamed;

/**
 * Property reference created without a bound receiver, passing the class and the remaining
 * arguments unchanged to PropertyReferenceBase.
 */
public class PropertyGetterReference extends PropertyReferenceBase {
    public PropertyGetterReference(Class cls, String str, String str2, int i) {
        super(CallableReference.NO_RECEIVER, cls, str, str2, i);
    }

    @Override
    public Object get(Object obj) {
        getGetter();
        throw null;
    }
}
