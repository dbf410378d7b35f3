/*
 * An abstract extension of ObjectUtils that declares no members of its own.
 */
package unnamed;

public abstract class VersionInfoBase extends ObjectUtils {}
