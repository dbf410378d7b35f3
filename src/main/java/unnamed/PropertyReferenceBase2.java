/*
 * Property reference base that forwards to the reflected PropertyAccessor obtained from
 * getReflected: getDelegate passes its argument through, and invoke reads the property through
 * get.
 */
package unnamed;

public abstract class PropertyReferenceBase2 extends BaseCallableReference implements PropertyAccessor {
    public PropertyGetter getGetter_2() {
        getGetter();
        return null;
    }

    public Keyed getSetter_2() {
        getSetter();
        return null;
    }

    @Override
    public MemberPropertyGetter getGetter() {
        ((PropertyAccessor) getReflected()).getGetter();
        return null;
    }

    @Override
    public KeyedAction getSetter() {
        ((PropertyAccessor) getReflected()).getSetter();
        return null;
    }

    @Override
    public ReflectableFunction computeReflected() {
        // computeReflected returns this object itself, after only touching Reflection.factory.
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public Object getDelegate(Object obj) {
        return ((PropertyAccessor) getReflected()).getDelegate(obj);
    }

    @Override
    public Object invoke(Object obj) {
        return get(obj);
    }

    /**
     * All five arguments go unchanged to BaseCallableReference.
     */
    public PropertyReferenceBase2(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
