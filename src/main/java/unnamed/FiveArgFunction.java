package unnamed;

/**
 * A function taking five untyped arguments and returning one result.
 */
public interface FiveArgFunction extends BaseFunction {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
