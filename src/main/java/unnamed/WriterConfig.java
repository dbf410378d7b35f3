/*
 * Holds an immutable set of CSV writing options and formats single values with them. DEFAULT sets
 * only delimiter, quote and record separator and leaves the rest zero, false or null. The other
 * constructor copies a CsvFormat field by field. writeValue is the per-field step: the caller
 * passes newRecord true for the first field of each record. recordSeparator is never written by
 * this class, so ending records is left to the caller.
 */
package unnamed;

import java.io.IOException;

/**
 * The settings a FormattedWriter writes with (a CSV format): delimiter, quote and escape
 * characters, record separator, null string and header. CsvFormat holds a changeable copy.
 */
public final class WriterConfig {
    /** Comma-separated, quoted with '"' where needed, records ended by CRLF. */
    public static final WriterConfig DEFAULT = new WriterConfig(",", '"', "\r\n");

    public final String delimiter;
    public final Character quoteChar;
    public final int skipLines;
    public final Character escapeChar;
    public final boolean ignoreSurroundingSpaces;
    public final boolean allowMissingColumns;
    public final boolean trimValues;
    public final String recordSeparator;
    public final String nullString;
    public final String[] headers;
    public final String[] headerNames;
    public final boolean autoFlush;
    public final String quotedNullString;
    public final int maxRows;
    public final String[] preambleLines;
    public final String[] header;

    private WriterConfig(String delimiter, Character quoteChar, String recordSeparator) {
        this.delimiter = delimiter;
        this.quoteChar = quoteChar;
        this.skipLines = 0;
        this.escapeChar = null;
        this.ignoreSurroundingSpaces = false;
        this.allowMissingColumns = false;
        this.trimValues = false;
        this.recordSeparator = recordSeparator;
        this.nullString = null;
        this.headers = null;
        this.headerNames = null;
        this.autoFlush = false;
        // For DEFAULT this is the word null wrapped in double quotes, six characters in all.
        this.quotedNullString = quoteChar + "null" + quoteChar;
        this.maxRows = 0;
        this.preambleLines = null;
        this.header = null;
    }

    public WriterConfig(CsvFormat format) {
        this.delimiter = format.delimiter;
        this.quoteChar = format.quoteChar;
        this.skipLines = format.skipLines;
        this.escapeChar = format.escapeChar;
        this.ignoreSurroundingSpaces = format.ignoreSurroundingSpaces;
        this.allowMissingColumns = format.allowMissingColumns;
        this.trimValues = format.trimValues;
        this.recordSeparator = format.recordSeparator;
        this.nullString = format.nullString;
        this.headers = format.headers;
        this.headerNames = format.headerNames;
        this.autoFlush = format.autoFlush;
        this.quotedNullString = format.quotedNullString;
        this.maxRows = format.maxRows;
        this.preambleLines = format.headerNames;
        this.header = format.headers;
    }

    public static boolean contains(String str, char ch) {
        // Looks up a single char; the delimiter, being a String, is checked with String.contains
        // instead.
        return str.indexOf(ch) >= 0;
    }

    /**
     * Writes one value, after the delimiter unless it starts a record. A null value is written as
     * the null string (nothing when none is set); a value holding the delimiter, the quote
     * character, a line break or surrounding spaces is quoted, its quote characters doubled.
     */
    public void writeValue(Object value, Appendable out, boolean newRecord) throws IOException {
        // Every field but the first gets the delimiter in front, so a record of three values gets
        // two delimiters.
        if (!newRecord) {
            out.append(delimiter);
        }
        // A null value has already received its delimiter above, which keeps the column count.
        // With no null string set, the field is simply empty.
        if (value == null) {
            if (nullString != null) {
                out.append(nullString);
            }
            return;
        }
        String text = value.toString();
        // Trimming runs before the quote test, so a trimmed value is never quoted for leading or
        // trailing spaces.
        if (trimValues) {
            text = text.trim();
        }
        // With a null quoteChar nothing is ever quoted, whatever the text holds. The isEmpty check
        // keeps charAt from throwing on an empty value.
        boolean quote = quoteChar != null && (text.contains(delimiter) || contains(text, quoteChar) || contains(text, '\r') || contains(text, '\n') || (!text.isEmpty() && (text.charAt(0) == ' ' || text.charAt(text.length() - 1) == ' ')));
        if (!quote) {
            out.append(text);
            return;
        }
        String q = String.valueOf(quoteChar);
        // Example: the value a"b,c is written as "a""b,c", with the inner quote doubled and the
        // whole value wrapped in quotes.
        out.append(q).append(text.replace(q, q + q)).append(q);
    }
}
