package unnamed;

/**
 * Generated injector of com.bradelin.goledger.MainActivity: the activity component implements it.
 * ActivityContextListener runs the injection.
 */
public interface MainComponent {
}
