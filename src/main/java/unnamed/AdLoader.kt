package unnamed

/**
 * Ad loading.
 */
object AdLoader {
    /**
     * The state a load reaches.
     */
    sealed interface State {
        object Loaded : State

        object LoadFailed : State
    }
}
