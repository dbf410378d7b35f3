package unnamed

import android.content.Context
import java.math.BigDecimal

/**
 * Formats an amount in full for the chosen currency: ObjectUtils.formatCurrencyShort with
 * shortening off and its default fraction digits (at most 2), less the space it leaves for the
 * missing suffix.
 */
fun formatAmount(context: Context, value: BigDecimal, currencySettings: CalendarSettings): String =
    ObjectUtils.formatCurrencyShort(context, value, currencySettings, 0, 0, 0x68).trimEnd()
