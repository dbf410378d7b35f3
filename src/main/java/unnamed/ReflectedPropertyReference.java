package unnamed;

/**
 * Delegate and getter are resolved through getReflected(), which must be a DelegatedProperty.
 */
public abstract class ReflectedPropertyReference extends PropertyReferenceBase implements DelegatedProperty {

	@Override
	public ReflectableFunction computeReflected() {
		// This reference serves as its own reflected form.
		return this;
	}

	public ReflectedPropertyReference(Object object, Class owner, String name, String signature, int flags) {
		super(object, owner, name, signature, flags);
	}

	@Override
	public Object getDelegate() {
		return ((DelegatedProperty) getReflected()).getDelegate();
	}

	// Only queries the getter; no getter is handed out.
	public ScopedGetter getGetterCompat() {
		getGetter();
		return null;
	}

	// Queries the reflected getter; no getter is handed out.
	@Override
	public ScopedAction getGetter() {
		((DelegatedProperty) getReflected()).getGetter();
		return null;
	}

	@Override
	public Object invoke() {
		// Calling the reference reads the value through get().
		return get();
	}
}
