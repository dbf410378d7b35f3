package unnamed;

/**
 * A no-argument function returning a result. ConfirmAction both implements it and calls it.
 */
public interface NodeFactory extends BaseFunction {

    Object invoke();
}
