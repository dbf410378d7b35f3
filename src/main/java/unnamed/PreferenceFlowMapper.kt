package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import java.math.BigDecimal
import java.util.Currency
import java.util.Date

/**
 * Converts each upstream value according to [kind] and passes the result to [downstream].
 */
class PreferenceFlowMapper(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * One mapper serves many flows; kind selects the branch, and every branch except 3 and else
     * casts the value to Preferences, so a non-Preferences value throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> downstream.emit(
                value = (value as Preferences)[qb.a] ?: false
            )

            1 -> downstream.emit(
                value = (value as Preferences)[qb.b] ?: ""
            )

            2 -> downstream.emit(
                value = (value as Preferences)[qb.e] ?: ""
            )

            // Null values are dropped, so downstream never receives null here.
            3 -> value?.let {
                downstream.emit(value)
            }

            4 -> downstream.emit(
                value = (value as Preferences)[dx.a] ?: false
            )

            5 -> downstream.emit(
                value = (value as Preferences)[dx.b] ?: false
            )

            // setScale(2) without a rounding mode throws ArithmeticException if the stored value
            // has more than two decimals; a non-numeric string makes BigDecimal throw
            // NumberFormatException.
            6 -> downstream.emit(
                value = ((value as Preferences)[Gy.d]
                    ?.let { str -> BigDecimal(str) }
                    ?: BigDecimal.ZERO).setScale(2)
            )

            // A valid ISO 4217 code gives FROM_LIST; an empty or "null" string, or a missing key,
            // gives NONE; any other text is kept as a CUSTOM currency.
            7 -> downstream.emit(
                value = (value as Preferences)[Gy.a]?.let { currencySettings ->
                    try {
                        // getInstance throws on unknown codes; the catch turns that into null so
                        // the CUSTOM fallback is reached.
                        Currency.getInstance(currencySettings)
                    } catch (e: Exception) {
                        null
                    }?.let {
                        CalendarSettings(
                            selectedCurrency = currencySettings,
                            type = TextSelectionMode.FROM_LIST,
                        )
                    } ?: if (currencySettings.isEmpty() || currencySettings == "null") {
                        CalendarSettings(
                            selectedCurrency = null,
                            type = TextSelectionMode.NONE,
                        )
                    } else CalendarSettings(
                        type = TextSelectionMode.CUSTOM,
                        selectedCurrency = currencySettings,
                    )
                } ?: CalendarSettings(
                    type = TextSelectionMode.NONE,
                    selectedCurrency = null,
                )
            )

            8 -> downstream.emit(
                value = ((value as Preferences)[Gy.f]
                    ?.let { str -> BigDecimal(str) }
                    ?: BigDecimal.ZERO).setScale(2)
            )

            // The stored value is epoch milliseconds; a missing key emits null rather than a
            // default date.
            9 -> downstream.emit(
                value = (value as Preferences)[Gy.j]?.let {
                    Date(it)
                }
            )

            10 -> downstream.emit(
                value = (value as Preferences)[Gy.c] ?: false
            )

            11 -> downstream.emit(
                value = (value as Preferences)[Gy.h]?.let {
                    Date(it)
                }
            )

            12 -> downstream.emit(
                value = (value as Preferences)[Gy.b].let {
                    it?.run {
                        // valueOf throws IllegalArgumentException for a stored name that matches
                        // no constant; only a missing key falls back to ASK.
                        qv.valueOf(this)
                    } ?: run {
                        qv.ASK
                    }
                }
            )

            13 -> downstream.emit(
                value = ((value as Preferences)[Gy.e]
                    ?.let { str -> BigDecimal(str) }
                    ?: BigDecimal.ZERO).setScale(2)
            )

            14 -> downstream.emit(
                value = ((value as Preferences)[Gy.g]
                    ?.let { BigDecimal(it) }
                    ?: BigDecimal.ZERO).setScale(2)
            )

            else -> {
                (value as Map<*, *>).run {
                    // Empty maps are dropped; a non-Map value throws ClassCastException.
                    value.isNotEmpty()
                }.takeIf { it }?.let {
                    downstream.emit(value)
                }
            }
        }
    }
}
