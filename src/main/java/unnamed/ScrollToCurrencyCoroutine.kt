package unnamed

import androidx.compose.foundation.lazy.LazyListState

import java.util.Currency

suspend fun scrollToCurrency(currencies: List<Currency>, listState: LazyListState, currency: Currency) {
    // Matches on ISO code; a currency absent from the list (-1) leaves the list at its top.
    val index = currencies.indexOfFirst { it.currencyCode == currency.currencyCode }
    listState.scrollToItem(index = index.coerceAtLeast(0))
}
