package unnamed;

/**
 * Generated injector of com.belvinex.shared.subscribe.StoreActivity: the activity component implements it.
 * ActivityContextListener runs the injection.
 */
public interface StoreComponent {
}
