/*
 * Base for mutable property references. The reflected form is this object itself, and getter,
 * setter and delegate requests are passed to it as a MutableProperty. The getter and setter
 * methods and their reference forms all return null after making that call.
 */
package unnamed;

public abstract class PropertyReferenceBase extends BaseCallableReference implements MutableProperty {
    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override // unnamed.MutableProperty
    public ScopedAction getGetter() {
        ((MutableProperty) getReflected()).getGetter();
        return null;
    }

    public GetterFunction getGetterRef() {
        getGetter();
        return null;
    }

    @Override // unnamed.MutableProperty
    public MutableSetterFunction getSetter() {
        ((MutableProperty) getReflected()).getSetter();
        return null;
    }

    public SetterFunction getSetterRef() {
        getSetter();
        return null;
    }

    @Override // unnamed.BaseCallableReference
    public ReflectableFunction computeReflected() {
        // Touches the factory only for its null check, then returns this as the reflected form.
        ClassInfo.factory.getClass();
        return this;
    }

    @Override
    public Object getDelegate() {
        return ((MutableProperty) getReflected()).getDelegate();
    }

    @Override
    public Object invoke() {
        return get();
    }
}
