/*
 * Mutable CSV writing settings, copied field by field from a WriterConfig, with setters that
 * validate the delimiter, quote and escape characters. toBuilder turns the current values back
 * into a new WriterConfig.
 */
package unnamed;

public final class CsvFormat {

    public String delimiter;

    public Character quoteChar;

    public int skipLines;

    public Character escapeChar;

    public boolean ignoreSurroundingSpaces;

    public boolean allowMissingColumns;

    public boolean trimValues;

    public String recordSeparator;

    public String nullString;

    public final String[] headers;

    public String[] headerNames;

    public boolean autoFlush;

    /**
     * Derived from nullString and quoteChar by setNullString; the constructor copies it as given
     * rather than recomputing it.
     */
    public String quotedNullString;

    public final int maxRows;

    public CsvFormat(WriterConfig config) {
        this.delimiter = config.delimiter;
        this.quoteChar = config.quoteChar;
        this.skipLines = config.skipLines;
        this.escapeChar = config.escapeChar;
        this.ignoreSurroundingSpaces = config.ignoreSurroundingSpaces;
        this.allowMissingColumns = config.allowMissingColumns;
        this.trimValues = config.trimValues;
        this.recordSeparator = config.recordSeparator;
        this.nullString = config.nullString;
        this.headers = config.headers;
        this.headerNames = config.headerNames;
        this.autoFlush = config.autoFlush;
        this.quotedNullString = config.quotedNullString;
        this.maxRows = config.maxRows;
    }

    public final WriterConfig toBuilder() {
        return new WriterConfig(this);
    }

    public final void setDelimiter(String str) {
        // Any carriage return or line feed anywhere in the string is rejected, and this is checked
        // before emptiness, so a lone line feed reports the line-break message.
        if (WriterConfig.contains(str, '\r') || WriterConfig.contains(str, '\n')) {
            throw new IllegalArgumentException("The delimiter cannot be a line break");
        }
        if (str.isEmpty()) {
            throw new IllegalArgumentException("The delimiter cannot be empty");
        }
        this.delimiter = str;
    }

    public final void setEscapeChar(Character ch) {
        WriterConfig writerConfig = WriterConfig.DEFAULT;
        // Null is accepted and clears the escape character; only CR and LF are refused.
        if (ch != null && (ch.charValue() == '\n' || ch.charValue() == '\r')) {
            throw new IllegalArgumentException("The escape character cannot be a line break");
        }
        this.escapeChar = ch;
    }

    public final void setNullString(String str) {
        this.nullString = str;
        // Uses the quote character current at this call, so set the quote first: with quote
        // character " and null string NULL the quoted form becomes "NULL" with quotes, and a later
        // setQuoteChar does not refresh it.
        this.quotedNullString = this.quoteChar + str + this.quoteChar;
    }

    public final void setQuoteChar(Character ch) {
        WriterConfig writerConfig = WriterConfig.DEFAULT;
        if (ch != null && (ch.charValue() == '\n' || ch.charValue() == '\r')) {
            throw new IllegalArgumentException("The quoteChar cannot be a line break");
        }
        this.quoteChar = ch;
    }
}
