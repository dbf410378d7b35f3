/*
 * One shared instance of a Factory implementation that declares no members.
 */
package unnamed;

public final class NoOpFactory implements Factory {

    public static final NoOpFactory INSTANCE = new NoOpFactory();
}
