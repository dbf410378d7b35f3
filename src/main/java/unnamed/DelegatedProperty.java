package unnamed;

/**
 * A callable property that also exposes its delegate object and its getter.
 */
public interface DelegatedProperty extends cl, Eg {
    @Override
    Object call(Object... objArr);

    Object get();

    Object getDelegate();

    Xk getGetter();
}
