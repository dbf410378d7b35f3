package unnamed

import android.content.Context
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Formats an amount in full for the chosen currency, as ObjectUtils.formatCurrencyShort does with
 * shortening off and its default fraction digits (at most 2): a list currency through the locale's
 * currency format, a custom one as the number followed by its text, none as the bare number.
 */
fun formatAmount(context: Context, value: BigDecimal, currencySettings: CalendarSettings): String {
    val format =
        if (currencySettings.type == TextSelectionMode.FROM_LIST) {
            NumberFormat.getCurrencyInstance(Locale.getDefault()).also { it.currency = Currency.getInstance(currencySettings.key) }
        } else {
            NumberFormat.getNumberInstance(Locale.getDefault())
        }
    format.maximumFractionDigits = 2
    format.minimumFractionDigits = 0
    val formatted = format.format(value)
    return if (currencySettings.type == TextSelectionMode.CUSTOM) "$formatted ${currencySettings.key}" else formatted
}
