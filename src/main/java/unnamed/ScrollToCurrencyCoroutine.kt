package unnamed

import androidx.compose.foundation.lazy.LazyListState

import java.util.Currency

suspend fun scrollToCurrency(currencies: List<Currency>, listState: LazyListState, currency: Currency) {
    // Matches on ISO code, giving -1 when absent.
    val index = currencies.indexOfFirst { it.currencyCode == currency.currencyCode }
    listState.scrollToItem(index = index)
}
