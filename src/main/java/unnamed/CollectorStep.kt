/*
 * Implements several flow operators in one FlowCollector: emit switches on kind, and the roles of
 * target and next change with it, with each branch casting them. The branches cover error capture,
 * take-while, first-match, on-each, indexing, preference mapping, verifier-state handling, and a
 * one-time START signal for any other kind. State kept across calls lives only in the Ref holders
 * passed in.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import com.bradelin.goledger.MainActivity
import com.belvinex.shared.viewmodel.AppVerifierViewModel
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/**
 * A collector that serves several flow steps. [kind] selects the step and
 * decides what [target] and [next] hold.
 */
class CollectorStep(
    val kind: Int,
    val target: Any?,
    val next: Any?,
) : FlowCollector<Any?> {

    /**
     * Take-while form: the predicate goes into target and the downstream into next, matching the
     * casts in branch 2.
     */
    constructor(downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) : this(2, predicate, downstream)

    /**
     * First-match form: the predicate goes into target, and the ObjectRef in next receives the
     * match.
     */
    constructor(found: Ref.ObjectRef<Any?>, predicate: suspend (Any?) -> Boolean) : this(3, predicate, found)

    // Sends START once, on the first positive subscriber count.
    suspend fun emitStartIfNeeded(count: Int) {
        if (count > 0) {
            val started = target as Ref.BooleanRef
            // The shared BooleanRef sends START only once: counts 0, 1, 3 send it only at 1.
            if (!started.element) {
                started.element = true
                (next as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val verifyState = value as VerifyState
                val ready = verifyState is VerifyReadyState
                val activity = next as MainActivity
                val viewModel = target as AppVerifierViewModel
                // A ready state with an enabled config verifies, a non-null disabled config shows
                // a warning, and a null result does nothing.
                if (ready) {
                    val rateConfig = (verifyState as VerifyReadyState).result as RateConfig?
                    if (rateConfig != null && rateConfig.enabled) {
                        AppVerifierViewModel.verifySignature(viewModel, activity)
                    } else {
                        val rateConfig2 = (verifyState as VerifyReadyState).result as RateConfig?
                        if (rateConfig2 != null) {
                            AppVerifierViewModel.showWarning(activity, rateConfig2)
                        }
                    }
                } else if (verifyState is VerifyFailedState) {
                    // Failed states, and error states whose error is null, also trigger
                    // verification; any other state is ignored.
                    AppVerifierViewModel.verifySignature(viewModel, activity)
                } else if (verifyState is VerifyErrorState && verifyState.error == null) {
                    AppVerifierViewModel.verifySignature(viewModel, activity)
                }
            }
            1 -> {
                // Remembers a downstream failure before passing it on.
                try {
                    (target as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (next as Ref.ObjectRef<Any?>).element = e
                    // Rethrown so that the failure still reaches the upstream after it is
                    // recorded.
                    throw e
                }
            }
            2 -> {
                // Forwards values while the predicate holds, then aborts.
                if ((target as suspend (Any?) -> Boolean)(value)) {
                    (next as FlowCollector<Any?>).emit(value)
                } else {
                    throw AbortFlowException(this)
                }
            }
            3 -> {
                // Keeps the first matching value and aborts.
                if ((target as suspend (Any?) -> Boolean)(value)) {
                    (next as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            4 -> {
                val downstream = target as FlowCollector<Any?>
                (next as suspend (Any?) -> Unit)(value)
                downstream.emit(value)
            }
            5 -> {
                val counter = next as Ref.IntRef
                // Post-increment hands out 0, 1, 2 and so on; after Int.MAX_VALUE the counter
                // wraps to negative, which the next check rejects.
                val index = counter.element++
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                (target as FlowCollector<Any?>).emit(IndexedValue(index, value))
            }
            6 -> {
                val name = (value as Preferences)[(next as OptionPreference).key]
                // A missing key yields NONE; a stored name that matches no constant makes valueOf
                // throw.
                val option = name?.let { SelectedOption.valueOf(it) } ?: SelectedOption.NONE
                (target as FlowCollector<Any?>).emit(option)
            }
            7 -> {
                val millis = (value as Preferences)[PreferenceKeys.dateMillis]
                val date = if (millis != null) {
                    Date(millis)
                } else {
                    // When no millis are stored, the date comes from the repository's dataSource
                    // instead.
                    val timeSource = (next as SpendsRepository).dataSource
                    timeSource()
                }
                (target as FlowCollector<Any?>).emit(date)
            }
            else -> emitStartIfNeeded((value as Number).toInt())
        }
    }
}
