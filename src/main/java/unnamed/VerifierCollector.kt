package unnamed

import com.bradelin.goledger.MainActivity
import com.belvinex.shared.viewmodel.AppVerifierViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The returned block suspends for as long as the verifier flow keeps emitting, handing each result
 * to CollectorStep kind 0.
 */
fun verifierCollector(
    viewModel: AppVerifierViewModel,
    activity: MainActivity
): suspend CoroutineScope.() -> Unit = {
    viewModel.verifier.observe(Unit).collect(CollectorStep(0, viewModel, activity))
}
