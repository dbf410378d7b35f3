package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

import java.util.Currency

suspend fun scrollToCurrency(currencies: List<Currency>, listState: LazyListState, currency: Currency) {
    // Matches on ISO code; a currency absent from the list (-1) leaves the list at its top.
    val index = currencies.indexOfFirst { it.currencyCode == currency.currencyCode }
    listState.scrollToItem(index = index.coerceAtLeast(0))
}

/**
 * The currency chooser's opening effect: scrolls the list, in the given scope, to the currency passed
 * in; with none passed the list stays at its top.
 */
class ScrollToCurrencyEffect(
    private val currency: Currency?,
    private val scope: CoroutineScope,
    private val currencies: List<Currency>,
    private val listState: LazyListState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (currency != null) scope.launch { scrollToCurrency(currencies, listState, currency) }
    }
}
