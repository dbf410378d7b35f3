/*
 * Loads spends from the view model's repository and assigns them to the LiveData's value, which
 * LiveData allows only on the main thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.bradelin.goledger.data.SpendsViewModel
import kotlinx.coroutines.CoroutineScope

class SpendsLiveDataLoader(
    private val liveData: MutableLiveData<Any?>,
    private val viewModel: SpendsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        liveData.value = viewModel.repository.loadSpends()
    }
}
