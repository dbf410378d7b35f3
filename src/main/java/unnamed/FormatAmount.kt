package unnamed

import android.content.Context
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * The amount as the app shows it, never shortened: with the currency's sign for a currency from
 * the list, followed by the custom symbol for a custom one, the bare number for none; at most two
 * fraction digits.
 */
fun formatAmount(context: Context, amount: BigDecimal, settings: CalendarSettings): String {
    val format =
        if (settings.type == TextSelectionMode.FROM_LIST) {
            NumberFormat.getCurrencyInstance(Locale.getDefault()).apply { currency = Currency.getInstance(settings.key) }
        } else {
            NumberFormat.getNumberInstance(Locale.getDefault())
        }
    format.maximumFractionDigits = 2
    format.minimumFractionDigits = 0
    val formatted = format.format(amount)
    return if (settings.type == TextSelectionMode.CUSTOM) "$formatted ${settings.key}" else formatted
}
