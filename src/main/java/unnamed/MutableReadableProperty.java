package unnamed;

/**
 * Combines the readable and mutable property contracts and adds no members.
 */
public interface MutableReadableProperty extends ReadableProperty, MutableProperty {}
