/*
 * Walks both strings in step to convert a cursor offset in the plain amount into one in the shown
 * amount.
 */
package unnamed

/**
 * Cursor offsets of the amount field between its plain text and the text shown as money.
 */
object OffsetUtils {
    /**
     * How many characters the shown text ([formatted], e.g. "1,234.50") adds before the first
     * [offset] characters of the plain one ([text], e.g. "1234.5"): 1 for offset 2.
     */
    @JvmStatic
    fun shiftOffset(offset: Int, text: String, formatted: String): Int {
        var i = 0
        var j = 0
        while (i < minOf(offset, text.length) && j < formatted.length) {
            // A shown character that differs, such as the comma, moves only j.
            if (text[i] == formatted[j]) i++
            j++
        }
        return j - i
    }
}
