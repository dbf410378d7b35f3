package unnamed;

/**
 * Generated injector of MyApplication: the singleton component implements it. MyApplication has
 * no injected fields, so it declares no members.
 */
public interface ApplicationEntryPoint {
}
