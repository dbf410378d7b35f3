/*
 * Data class equality restarts the effect only when a different spend arrives.
 */
package unnamed

/**
 * The spend the editor opens, the key its load effect restarts on: the stored spend under edit, or
 * null for a new one.
 */
data class EffectKey(val spent: Transaction?) {
    val isExisting: Boolean
        get() = spent != null
}
