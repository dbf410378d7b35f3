/*
 * Shows a currency picker with a title, a search field, the currencies that match the search, and
 * dismiss and confirm buttons. The caller owns query and selected. Typing writes query, each
 * recomposition refilters against it, and tapping a row writes selected. Confirm is enabled only
 * while selected holds a currency, and both buttons hand their work to remembered action objects
 * built from the caller's callbacks.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.bradelin.goledger.R
import java.util.Currency

/**
 * listState comes from the caller, so the list's scroll position stays put across recompositions
 * as long as the caller keeps the same object.
 */
@Composable
fun ColumnScope.CurrencyChooserContent(
    focusManager: FocusManager,
    currencies: List<Currency>,
    query: MutableState<String>,
    listState: LazyListState,
    selected: MutableState<Currency?>,
    onDismiss: NodeFactory,
    onConfirm: Callback,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.select_currency_title),
            modifier = Modifier.padding(24.dp),
            style = MaterialTheme.typography.titleLarge
        )
        // A half-way mix of surface and surfaceVariant. The same color fills the focused,
        // unfocused and disabled container, so the field's background does not shift when focus
        // changes.
        val tfBackground = lerp(
            MaterialTheme.colorScheme.surface,
            MaterialTheme.colorScheme.surfaceVariant, 0.5f
        )
        // Each edit goes straight into query, which recomposes this content and reruns the filter
        // below. The search key action is remembered per focusManager. All indicator colors are
        // transparent, so no underline is drawn.
        TextField(
            value = query.value,
            onValueChange = { query.value = it },
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            readOnly = false,
            textStyle = MaterialTheme.typography.bodyLarge,
            label = null,
            placeholder = IconHolder.placeholder,
            leadingIcon = IconHolder.leadingIcon,
            trailingIcon = { ClearTextLambda(query)() },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = remember(focusManager) { CompositeLambda(focusManager, 20) as KeyboardActionScope.() -> Unit }),
            singleLine = true,
            shape = RectangleShape,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = tfBackground,
                unfocusedContainerColor = tfBackground,
                disabledContainerColor = tfBackground,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent,
            )
        )
        // Case-insensitive substring match on either the code or the display name, which Currency
        // gives in the default locale. For example, query "eu" keeps EUR by its code. An empty
        // query keeps every currency, since every string contains the empty string.
        val files = currencies.filter { c: Currency ->
            val code = c.currencyCode.lowercase(); val q = query.value.lowercase()
            code.contains(q) || c.displayName.lowercase().contains(q)
        }
        // The message takes the same weighted space the list would, so the divider and buttons
        // stay at the bottom.
        if (files.isEmpty()) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    stringResource(R.string.currency_not_found),
                    color = LocalContentColor.current.copy(alpha = 0.8f),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        } else {
            // Weight 1 lets the list fill the height left under the title and search field, while
            // the buttons below stay visible.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(0.dp),
                ) {
                    val items = files
                    items(items) { item ->
                        val currencyCode: String = item.currencyCode
                        // Selection is matched by currency code, not object identity. A tap only
                        // sets selected, so tapping the selected row again keeps it selected.
                        val isSelected: Boolean = currencyCode == selected.value?.currencyCode
                        CurrencyRow(
                            currency = item,
                            selected = isSelected,
                            onClick = { selected.value = item },
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            }
        }
        SectionDivider()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Read on each recomposition, so a row tap enables confirm at once.
            val canConfirm = selected.value != null
            // Remembered per onDismiss, so the same DismissAction is reused until the caller
            // passes a different dismiss callback.
            val dismiss = remember(onDismiss) { DismissAction(onDismiss, 0) }
            Button(
                onClick = { dismiss() },
                colors = ButtonDefaults.textButtonColors(),
                contentPadding = ButtonDefaults.TextButtonContentPadding,
                content = IconHolder.dismissContent
            )
            // Rebuilt only when onConfirm or onDismiss changes.
            val confirm = remember(onConfirm, onDismiss) { ConfirmAction(onConfirm, selected, onDismiss) }
            Button(
                onClick = { confirm() },
                enabled = canConfirm,
                colors = ButtonDefaults.textButtonColors(),
                contentPadding = ButtonDefaults.TextButtonContentPadding,
                content = IconHolder.confirmContent
            )
        }
    }
}
