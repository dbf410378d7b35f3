package unnamed

import com.bradelin.goledger.MainActivity
import com.belvinex.shared.viewmodel.AppVerifierViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The returned block suspends for as long as the verifier flow keeps emitting, handing each result
 * to VerifierResultCollector.
 */
fun verifierCollector(
    viewModel: AppVerifierViewModel,
    activity: MainActivity
): suspend CoroutineScope.() -> Unit = {
    viewModel.verifier.observe(Unit).collect(VerifierResultCollector(viewModel, activity))
}
