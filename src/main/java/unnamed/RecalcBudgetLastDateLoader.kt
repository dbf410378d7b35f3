package unnamed

import androidx.lifecycle.viewModelScope
import com.bradelin.goledger.recalcBudget.RecalcBudgetViewModel
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

suspend fun RecalcBudgetLastDateLoader(model: RecalcBudgetViewModel) {
    // The value is true only when the finish date exists and compareDates returns 1 against the
    // current time, i.e. days are left after today. A null date gives false.
    model.lastDateLiveData.value = (model.repository.finishDate().first() as Date?)?.let {
        DateUtils.compareDates(it, Date()) == 1
    } ?: false

    // Both jobs are launched after the flag is set, so they start once that state is known.
    model.viewModelScope.launch(block = RecalcBudgetLoadJob(model, null))
    model.viewModelScope.launch(block = RecalcBudgetUpdateJob(model, null))
}
