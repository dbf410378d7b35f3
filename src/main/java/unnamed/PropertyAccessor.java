package unnamed;

/**
 * A callable property that also exposes its setter as a KeyedAction.
 */
public interface PropertyAccessor extends VarargFunction, PropertyHolder {
    @Override // unnamed.VarargFunction
    Object call(Object... args);

    KeyedAction getSetter();
}
