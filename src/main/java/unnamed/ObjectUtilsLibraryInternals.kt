package unnamed

import android.text.TextUtils
import unnamed.ObjectUtils.Companion.cachedVersionName
import org.json.JSONObject

/**
 * Members of ObjectUtils's companion from the first commit, kept here, out of the build: nothing in
 * the app calls them, and the classes they reach (an SDK's template engine, a version reader, the
 * coroutine library's continuation and join internals under names it does not have) are not in the
 * tree or on the class path. They stand as written; ObjectUtils.cachedVersionName is the field
 * getVersionName reads.
 */
object ObjectUtilsLibraryInternals {
        /**
         * Resolves a "${...}" placeholder against the given data; any other text is returned as is.
         */
        @JvmStatic
        fun resolvePlaceholder(template: String?, data: JSONObject?): String? {
            if (!TextUtils.isEmpty(template) && data != null) {
                try {
                    // Only a template that both starts with "${" and ends with "}" is evaluated;
                    // "a${b}" is returned unchanged, as it is when no evaluator is set.
                    if (!template!!.startsWith("\${") || !template.endsWith("}") ||
                        TemplateEngine.getInstance().evaluator == null
                    ) {
                        return template
                    }
                    // "${a.b}" yields the path "a.b".
                    val path = template.substring(2, template.length - 1)
                    val expression = PlaceholderExpression(path)
                    val variables = HashMap<String, Any>()
                    // The data is exposed to the expression only under "default_key".
                    variables["default_key"] = data
                    var result: Any? = expression.root.evaluate(variables)
                    if (result !is String) {
                        if (result is StaticReference) {
                            var value: Any? = null
                            val accessor = ComposeHelper.findAccessor(result.owner)
                            if (accessor != null) {
                                value = accessor.getValue(null, result.name)
                            }
                            // With no accessor found, value stays null and the result is the
                            // string "null".
                            result = value.toString()
                        } else {
                            result = result.toString()
                        }
                    }
                    return result as String
                } catch (e: Throwable) {
                    e.printStackTrace()
                    return template
                }
            }
            return template
        }

        @JvmStatic
        fun cancelAndJoin(job: CoroutineJob, continuation: ContinuationFrame): Any? {
            job.cancel(null)
            val result = job.join(continuation)
            // COROUTINE_SUSPENDED is passed through so the caller suspends; otherwise the join
            // finished at once and Unit is returned.
            if (result === SuspensionState.COROUTINE_SUSPENDED) {
                return result
            }
            return UnitValue.INSTANCE
        }

        @JvmStatic
        fun <T> getOrCreateCancellableContinuation(
            continuation: CoroutineContinuation<T>,
        ): CancellableCoroutineContinuation<T> {
            if (continuation !is DispatchedCoroutineContinuation<*>) {
                return CancellableCoroutineContinuation(1, continuation)
            }
            val reusableUpdater = DispatchedCoroutineContinuation.reusableContinuationUpdater
            var claimed: CancellableCoroutineContinuation<T>? = null
            // Claims the reusable continuation held by the dispatched continuation, if there is one
            claim@ while (true) {
                val state = reusableUpdater.get(continuation)
                val claimedMarker = DispatchSymbols.REUSABLE_CLAIMED
                if (state == null) {
                    reusableUpdater.set(continuation, claimedMarker)
                    break
                }
                if (state is CancellableCoroutineContinuation<*>) {
                    do {
                        if (reusableUpdater.compareAndSet(continuation, state, claimedMarker)) {
                            @Suppress("UNCHECKED_CAST")
                            claimed = state as CancellableCoroutineContinuation<T>
                            break@claim
                        }
                    } while (reusableUpdater.get(continuation) === state)
                    continue
                }
                if (state !== claimedMarker && state !is Throwable) {
                    throw IllegalStateException("Inconsistent state $state")
                }
            }
            if (claimed != null) {
                val stateUpdater = CancellableCoroutineContinuation.stateUpdater
                val state = stateUpdater.get(claimed)
                var reused: CancellableCoroutineContinuation<T>? = null
                // A claimed continuation that already recorded an idempotent resume is detached
                // and dropped, so a fresh one is built below; otherwise its decision and state are
                // reset so it can be handed out again.
                if (state is CompletedContinuationState && state.idempotentResume != null) {
                    claimed.detachChild()
                } else {
                    // Reset to an undecided decision without an index and an active state
                    CancellableCoroutineContinuation.decisionUpdater.set(claimed, 536870911)
                    stateUpdater.set(claimed, ActiveState.INSTANCE)
                    reused = claimed
                }
                if (reused != null) {
                    return reused
                }
            }
            // Reached when nothing was claimed or the claimed continuation could not be reused.
            return CancellableCoroutineContinuation(2, continuation)
        }

        @JvmStatic
        fun getVersionName(): String {
            val versionName = cachedVersionName
            // An empty cached name counts as not cached, so the read is retried; if it keeps
            // failing, "" is returned.
            if (!TextUtils.isEmpty(versionName)) {
                return versionName!!
            }
            try {
                cachedVersionName = ComposeHelper.readVersionName()
            } catch (t: Throwable) { }
            return cachedVersionName ?: ""
        }
}
