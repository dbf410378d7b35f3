/*
 * Shows a currency chooser in a dialog whose dismissal calls onClose. The content builds a sorted
 * list of all available currencies and keeps the selection and the search text in state. It starts
 * ScrollToCurrencyEffect once and passes everything to CurrencyChooserContent inside a card.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.layout.imePadding
import java.util.Currency

@Composable
fun WorldCurrencyChooser(
    currency: Currency?,
    onSelect: Callback,
    onClose: NodeFactory
) {
    Dialog(
        onDismissRequest = { onClose() },
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
    ) {
        WorldCurrencyChooserContent(
            currency = currency,
            onSelect = onSelect,
            onClose = onClose
        )
    }
}

@Composable
fun WorldCurrencyChooserContent(
    currency: Currency?,
    onSelect: Callback,
    onClose: NodeFactory
) {
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()
    // The currency set is copied and sorted once per composition, not on every recomposition, and
    // sorting is skipped when there are fewer than two entries.
    val list = remember {
        Currency.getAvailableCurrencies().let {
            val currencies = ArrayList(it)
            if(it.size > 1)
                currencies.sortWith(SortComparator3(5))
            currencies
        }
    }

    // The selection starts from the passed currency. Because remember has no key, a later currency
    // argument is not picked up.
    val selectedCurrency = remember{ mutableStateOf(currency) }
    val searchQuery = remember{ mutableStateOf("") }

    val listState = rememberLazyListState()
    // The Unit key runs the effect once on entering composition, and a later currency change does
    // not restart it.
    LaunchedEffect(Unit, ScrollToCurrencyEffect(currency, coroutineScope, list, listState, null))

    Card(
        modifier = Modifier
            .widthIn(max = 500.dp)
            .padding(36.dp)
            .imePadding(),
        shape = MaterialTheme.shapes.extraLarge
    ) {
        CurrencyChooserContent(
            focusManager = focusManager,
            currencies = list,
            query = searchQuery,
            listState = listState,
            selected = selectedCurrency,
            onDismiss = onClose,
            onConfirm = onSelect,
        )
    }
}
