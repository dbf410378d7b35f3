package unnamed;

/**
 * Generated injector of com.bradelin.goledger.launcher.LauncherActivity: the activity component implements it.
 * ActivityContextListener runs the injection.
 */
public interface LauncherComponent {
}
