/*
 * Turns the keypad's amount text into a BigDecimal and back into display text. normalize makes the
 * text parseable and evaluate parses the result. format is reached from BigDecimal.format through
 * toPlainString, and either returns the text unchanged or renders it with the default locale's
 * grouping and exactly two decimals, so "12345.6" shows as "12,345.60" in a locale that groups
 * with commas.
 */
package unnamed

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * The keypad's amount text: kept in plain digits with a "." separator so it parses as a BigDecimal.
 */
object AmountText {
    /**
     * Empty text reads as "0"; leading zeros before a digit are dropped ("007" is "7", "0." stays).
     */
    @JvmStatic
    fun normalize(text: String): String {
        if (text.isEmpty()) return "0"
        // trimStart removes every leading zero, so "000" becomes empty and "00.5" becomes ".5";
        // the next line puts back one zero in both cases, giving "0" and "0.5".
        val trimmed = text.trimStart('0')
        return if (trimmed.isEmpty() || trimmed.startsWith(".")) "0$trimmed" else trimmed
    }

    /**
     * The plain text as it is, or, with [isMoney], the amount with grouping and two decimals.
     */
    @JvmStatic
    fun format(text: String, isMoney: Boolean): String =
        if (isMoney) NumberFormat.getNumberInstance(Locale.getDefault()).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }.format(BigDecimal(text)) else text
}

/**
 * The amount the keypad text stands for; empty text is zero.
 */
fun String.evaluate(): BigDecimal = BigDecimal(AmountText.normalize(this))

/**
 * toPlainString writes digits without an exponent, so with isMoney false a value of scale -2 shows
 * as "1200" and not "1.2E+3".
 */
fun BigDecimal.format(isMoney: Boolean): String = AmountText.format(toPlainString(), isMoney)

/**
 * The locale's decimal separator, shown on the keypad's dot key.
 */
fun decimalSeparator(): String = ObjectUtils.getDecimalSeparator()
