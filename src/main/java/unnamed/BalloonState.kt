/*
 * Two LiveData values track the balloons: balloons maps each published BalloonItem by id, and
 * visibleIds says which of them are drawn.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The balloons (onboarding tips) of the screen: those published by OnReadyCallback.show(), keyed by
 * id, and the ids now visible. BalloonProvider draws them; a tap marks them shown, which hides
 * them.
 */
class BalloonState {
    @JvmField
    val balloons = MutableLiveData<Map<Int, BalloonItem>>(emptyMap())

    @JvmField
    val visibleIds = MutableLiveData<Set<Int>>(emptySet())

    @JvmField
    var nextId = 0

    /**
     * Hides the balloon and runs its close action (its anchor stores the tip as seen).
     */
    fun markShown(id: Int) {
        // setValue requires the main thread, so markShown must be called there; minus leaves the
        // set unchanged when the id is absent.
        visibleIds.value = visibleIds.value?.minus(id)
        // The close action runs even if the balloon was not visible, and nothing runs when no
        // balloon has that id.
        balloons.value?.get(id)?.onClose?.invoke()
    }
}
