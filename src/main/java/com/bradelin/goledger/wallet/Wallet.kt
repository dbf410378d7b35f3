/*
 * Keeps the wallet's editable copy of the period in local state. The stored budget, finish date
 * and currency seed it through LaunchedEffects; the field, date row and currency menu change it;
 * and the preview and apply button read it. save builds a BudgetSaveAction over those same states,
 * so the button and the confirmation dialog both save what is on screen, differing only in the
 * editing flag.
 */
package com.bradelin.goledger.wallet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradelin.goledger.R
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import unnamed.ApplyButtonContent
import unnamed.BudgetSaveAction
import unnamed.BudgetTotal
import unnamed.CalendarSettings
import unnamed.Callback
import unnamed.ConfirmChangeBudgetContent
import unnamed.CurrencyPickHandler
import unnamed.NavigationAction
import unnamed.NodeFactory
import unnamed.WorldCurrencyChooser
import unnamed.DateUtils
import unnamed.PathState
import unnamed.TextRow
import unnamed.TextSelectionMode
import java.math.BigDecimal
import java.util.Currency
import java.util.Date

/**
 * The "wallet" route: the budget, its finish date (opens "finishDateSelector") and the currency, the
 * per-day preview, and the apply button. With spends stored and isNewWallet false the button offers
 * a change and asks for confirmation first (BudgetSaveAction); onClose runs after a save.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun Wallet(
    isNewWallet: Boolean = false,
    spendsViewModel: SpendsViewModel = hiltViewModel(),
    appViewModel: AppViewModel = hiltViewModel(),
    onClose: () -> Unit = {},
) {
    val haptic = LocalHapticFeedback.current
    val storedBudget by spendsViewModel.budget.observeAsState()
    val storedFinish by spendsViewModel.endDate.observeAsState()
    val storedCurrency by spendsViewModel.calendarSettings.observeAsState()
    // Remembered per view model, so the same LiveData is observed across recompositions.
    val spendsData = remember(spendsViewModel) { spendsViewModel.repository.spends() }
    // Null until the spends first load; the apply button is hidden until then.
    val items = spendsData.observeAsState()

    // The raw field text and its parsed value are kept apart: the field shows what was typed,
    // while budgetState drives the preview and the save.
    val budgetText = remember { mutableStateOf("") }
    val budgetState = remember { mutableStateOf(BigDecimal.ZERO) }
    // Null until the stored finish date arrives or a date is picked.
    val dateState = remember { mutableStateOf<Date?>(null) }
    val selected = remember { mutableStateOf(CalendarSettings(null, TextSelectionMode.NONE)) }
    // showConfirm goes to BudgetSaveAction as well as to the dialog below.
    val showConfirm = remember { mutableStateOf(false) }
    val currencyMenu = remember { mutableStateOf(false) }
    val worldChooser = remember { mutableStateOf(false) }

    // The stored period seeds the fields once it is read, unless the user typed first.
    LaunchedEffect(storedBudget) {
        val budget = storedBudget
        // A zero or missing stored budget leaves the field empty, and anything already typed is
        // kept.
        if (budget != null && budget > BigDecimal.ZERO && budgetText.value.isEmpty()) {
            // The field's text is the budget, as if typed: 3000.00 shows and counts as 3000.
            budgetText.value = budget.stripTrailingZeros().toPlainString()
            // stripTrailingZeros turns 3000.00 into 3E+3, and toPlainString above is what makes
            // the text 3000; parsing that text back keeps budgetState equal to the field.
            budgetState.value = BigDecimal(budgetText.value)
        }
    }
    // Once a date is set, later stored values no longer replace it.
    LaunchedEffect(storedFinish) { if (dateState.value == null) dateState.value = storedFinish }
    // Unlike the budget and date, the currency follows every stored change, replacing a local
    // pick.
    LaunchedEffect(storedCurrency) { storedCurrency?.let { selected.value = it } }

    // Builds a fresh action per call; the button passes isNewWallet, and the confirmation always
    // passes true.
    val save = { editing: Boolean -> BudgetSaveAction(editing, showConfirm, haptic, spendsViewModel, dateState, appViewModel, onClose, items, selected, budgetState) }

    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.set_period_title), Modifier.padding(24.dp), style = MaterialTheme.typography.titleLarge)
        // A comma is read as the decimal point, so 12,5 counts as 12.5; unparseable or empty text
        // counts as zero, which disables apply.
        OutlinedTextField(
            value = budgetText.value,
            onValueChange = {
                budgetText.value = it
                budgetState.value = it.replace(',', '.').toBigDecimalOrNull() ?: BigDecimal.ZERO
            },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            label = { Text(stringResource(R.string.wallet_budget)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
        )
        val finish = dateState.value
        // Opens the date route with the current date as its start; with no date, the row shows no
        // trailing text.
        TextRow(
            modifier = Modifier.clickable {
                // The picked date comes back in the route's result map under "finishDate".
                appViewModel.navigate(PathState("finishDateSelector", mapOf("initialDate" to dateState.value), Callback { result ->
                    val picked = (result as Map<*, *>)["finishDate"]
                    // Only a non-null result replaces the date, so closing without a pick keeps
                    // the old one.
                    if (picked != null) dateState.value = picked as Date
                    Unit
                }))
            },
            painter = null,
            text = stringResource(R.string.select_finish_date_title),
            trailingText = finish?.let { DateUtils.formatDate(it, false) },
            supportingText = null,
        )
        // The Box anchors the dropdown to the currency row.
        Box {
            val currency = selected.value
            TextRow(
                modifier = Modifier.clickable { currencyMenu.value = true },
                painter = null,
                text = stringResource(R.string.select_currency_title),
                trailingText = if (currency.type == TextSelectionMode.NONE) stringResource(R.string.wallet_currency_none) else currency.key,
                supportingText = null,
            )
            DropdownMenu(expanded = currencyMenu.value, onDismissRequest = { currencyMenu.value = false }) {
                // The list option closes the menu and raises the world chooser below.
                DropdownMenuItem(text = { Text(stringResource(R.string.wallet_currency_from_list)) }, onClick = { currencyMenu.value = false; worldChooser.value = true })
                DropdownMenuItem(text = { Text(stringResource(R.string.wallet_currency_custom)) }, onClick = { currencyMenu.value = false; NavigationAction(appViewModel, 10).invoke() })
                // This item does not close the menu itself; it passes the closing action to the
                // handler.
                DropdownMenuItem(text = { Text(stringResource(R.string.wallet_currency_none)) }, onClick = { CurrencyPickHandler(spendsViewModel, { currencyMenu.value = false }, selected, 2).invoke(true) })
            }
        }
        // Zero without a finish date, which keeps apply disabled.
        val days = if (finish != null) DateUtils.daysBetween(finish, Date()) else 0
        BudgetTotal.showTotal(budgetState.value, BigDecimal.ZERO, days, selected.value)
        if (items.value != null) {
            // Enabled only with a positive budget and more than zero days.
            Button(
                onClick = { save(isNewWallet).invoke() },
                modifier = Modifier.align(Alignment.End).padding(horizontal = 24.dp, vertical = 16.dp),
                enabled = budgetState.value > BigDecimal.ZERO && days > 0,
                content = ApplyButtonContent(isNewWallet, items) as @Composable RowScope.() -> Unit,
            )
        }
    }

    if (worldChooser.value) {
        val current = selected.value
        // Currency.getInstance needs the key to be an ISO 4217 code. It is only tried for
        // FROM_LIST; other types start with no selection.
        WorldCurrencyChooser(
            currency = if (current.type == TextSelectionMode.FROM_LIST) Currency.getInstance(current.key) else null,
            onSelect = CurrencyPickHandler(spendsViewModel, { worldChooser.value = false }, selected, 0),
            onClose = NodeFactory { worldChooser.value = false },
        )
    }
    // Dismissing only hides the dialog; confirming saves with editing true.
    if (showConfirm.value) {
        Dialog(onDismissRequest = { showConfirm.value = false }) {
            Card(content = ConfirmChangeBudgetContent({ showConfirm.value = false }, { save(true).invoke() }) as @Composable ColumnScope.() -> Unit)
        }
    }
}
