/*
 * Adapts an upstream flow for a downstream collector. Each emitted value is handled by the branch
 * picked by the constructor-fixed kind. Most branches cast the value to a DataStore Preferences
 * snapshot, read one key, replace a missing key with a default and forward the converted result.
 * Kind 3 forwards non-null values unchanged, and any unlisted kind expects a Map. The class keeps
 * no other state, and emit suspends until downstream.emit returns.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency
import java.util.Date

/**
 * Converts each upstream value according to [kind] and passes the result to [downstream].
 */
class PreferenceFlowMapper(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Kind never changes, so an instance always takes one branch, and the upstream value must
        // fit that branch's cast or emit throws ClassCastException.
        when (this.kind) {
            // A missing flag key is emitted as false, never null.
            0 -> downstream.emit(
                value = (value as Preferences)[PreferenceHolder.accepted] ?: false
            )

            1 -> downstream.emit(
                value = (value as Preferences)[PreferenceHolder.adConfig] ?: ""
            )

            2 -> downstream.emit(
                value = (value as Preferences)[PreferenceHolder.oaid] ?: ""
            )

            // A null value is dropped and nothing is emitted, while any other value is forwarded
            // with no cast.
            3 -> value?.let {
                downstream.emit(value)
            }

            4 -> downstream.emit(
                value = (value as Preferences)[PreferenceKeys.DEBUG_KEY] ?: false
            )

            5 -> downstream.emit(
                value = (value as Preferences)[PreferenceKeys.SHOW_SPENT_CARD_KEY] ?: false
            )

            // More than two stored decimals are rounded half-even; a non-numeric string makes
            // BigDecimal throw NumberFormatException.
            6 -> downstream.emit(
                value = ((value as Preferences)[PreferenceKeys2.budget]
                    ?.let { str -> BigDecimal(str) }
                    ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_EVEN)
            )

            // "USD" is a valid ISO code and gives FROM_LIST, "" or the text "null" gives NONE with
            // no code, any other unrecognised text is kept as CUSTOM, and a missing key gives
            // NONE.
            7 -> downstream.emit(
                value = (value as Preferences)[PreferenceKeys2.currency]?.let { currencySettings ->
                    try {
                        Currency.getInstance(currencySettings)
                    } catch (e: Exception) {
                        // Turning the lookup failure into null lets the elvis fallbacks below
                        // choose NONE or CUSTOM instead of throwing.
                        null
                    }?.let {
                        CalendarSettings(
                            currencySettings,
                            TextSelectionMode.FROM_LIST,
                        )
                    } ?: if (currencySettings.isEmpty() || currencySettings == "null") {
                        CalendarSettings(
                            null,
                            TextSelectionMode.NONE,
                        )
                    } else CalendarSettings(
                        currencySettings,
                        TextSelectionMode.CUSTOM,
                    )
                } ?: CalendarSettings(
                    null,
                    TextSelectionMode.NONE,
                )
            )

            // Same conversion as kind 6. For example, "12.345" becomes 12.34 under half-even, and
            // a missing key becomes 0.00.
            8 -> downstream.emit(
                value = ((value as Preferences)[PreferenceKeys2.dailyBudget]
                    ?.let { str -> BigDecimal(str) }
                    ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_EVEN)
            )

            // Unlike the amounts, a missing date key is emitted as null and not as a default.
            9 -> downstream.emit(
                value = (value as Preferences)[PreferenceKeys2.finishDate]?.let {
                    Date(it)
                }
            )

            10 -> downstream.emit(
                value = (value as Preferences)[PreferenceKeys2.budgetFlag] ?: false
            )

            11 -> downstream.emit(
                value = (value as Preferences)[PreferenceKeys2.startDate]?.let {
                    Date(it)
                }
            )

            // A stored name that matches no NextAction constant makes valueOf throw
            // IllegalArgumentException, and a missing key gives ASK.
            12 -> downstream.emit(
                value = (value as Preferences)[PreferenceKeys2.nextActionKey].let {
                    it?.run {
                        NextAction.valueOf(this)
                    } ?: run {
                        NextAction.ASK
                    }
                }
            )

            13 -> downstream.emit(
                value = ((value as Preferences)[PreferenceKeys2.spent]
                    ?.let { str -> BigDecimal(str) }
                    ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_EVEN)
            )

            14 -> downstream.emit(
                value = ((value as Preferences)[PreferenceKeys2.dailySpent]
                    ?.let { BigDecimal(it) }
                    ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_EVEN)
            )

            else -> {
                (value as Map<*, *>).run {
                    // Here value is the emit parameter, now smart-cast to Map, so an empty map
                    // emits nothing and a non-map throws ClassCastException.
                    value.isNotEmpty()
                }.takeIf { it }?.let {
                    downstream.emit(value)
                }
            }
        }
    }
}
