/*
 * A no-op callback; JvmOverloads gives Java a constructor without kind.
 */
package unnamed

/**
 * An action that does nothing; kind tells the call sites apart.
 */
class EmptyAction @JvmOverloads constructor(@JvmField val kind: Int = 0) : () -> Unit {
    override fun invoke() {}
}
