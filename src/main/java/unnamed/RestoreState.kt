package unnamed

/**
 * The outcome of a restore: completed once a paid purchase was found for the transaction id.
 */
class RestoreState(val completed: Boolean)
