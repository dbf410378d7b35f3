/*
 * Serves as a base node for handlers attached to a job. A node is either the job's sole state or
 * an entry in the job's lock-free node list, and dispose removes it from whichever holds it. As a
 * JobState it reports itself active and has no list of its own. Subclasses supply isOneShot and
 * onCancelled. The job must be set before dispose, parent or toString is used.
 */
package unnamed

abstract class JobNode : LockFreeLinkedListNode(), DisposableHandle, JobState {

    lateinit var job: JobSupport

    final override fun dispose() {
        val jobSupport = job
        while (true) {
            val state = JobSupport.stateUpdater.get(jobSupport)
            // When the state is not a single node, this node can only sit in the state's list. A
            // state without a list holds nothing to remove.
            if (state !is JobNode) {
                if (state is JobState && state.list != null) {
                    // unlink this node from the job's node list
                    while (true) {
                        var current = LockFreeLinkedListNode.nextUpdater.get(this)
                        // A RemovedNode successor or a self-link means there is nothing to unlink,
                        // so removal happens at most once.
                        if (current is RemovedNode) {
                            return
                        }
                        if (current === this) {
                            return
                        }
                        current as LockFreeLinkedListNode
                        // Marks removal by swapping next for a cached RemovedNode wrapping the
                        // successor, and repairPrevious then fixes the back link. The CAS is
                        // retried only while next is unchanged.
                        var forking = LockFreeLinkedListNode.removedRefUpdater.get(current) as RemovedNode?
                        if (forking == null) {
                            forking = RemovedNode(current)
                            LockFreeLinkedListNode.removedRefUpdater.set(current, forking)
                        }
                        do {
                            if (LockFreeLinkedListNode.nextUpdater.compareAndSet(this, current, forking)) {
                                current.repairPrevious()
                                return
                            }
                        } while (LockFreeLinkedListNode.nextUpdater.get(this) === current)
                    }
                }
                return
            }
            // Another node is the sole state, so this node is not attached to the job.
            if (state !== this) {
                return
            }
            // this node is the job's whole state: replace it with the empty state
            do {
                // If the CAS fails because the state changed, the outer loop re-reads the state
                // and picks the matching path again.
                if (JobSupport.stateUpdater.compareAndSet(jobSupport, state, Internals.emptyState)) {
                    return
                }
            } while (JobSupport.stateUpdater.get(jobSupport) === state)
        }
    }

    final override val list: StateList?
        get() = null

    abstract fun isOneShot(): Boolean

    abstract fun onCancelled(th: Throwable?)

    open val parent: ParentJob
        get() = job

    final override val isActive: Boolean
        get() = true

    /**
     * Produces the class name plus the identity hashes of the node and its job, for example
     * Name@1a2b[job@3c4d].
     */
    final override fun toString(): String {
        val sb = StringBuilder()
        sb.append(javaClass.simpleName)
        sb.append('@')
        sb.append(IdentityStrings.identityHex(this))
        sb.append("[job@")
        sb.append(IdentityStrings.identityHex(job))
        sb.append(']')
        return sb.toString()
    }
}
