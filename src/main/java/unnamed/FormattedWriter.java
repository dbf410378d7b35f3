/*
 * Writes records to an OutputStreamWriter, each made of values formatted by a WriterConfig wrapped
 * around a CsvFormat built from the given settings. The constructor writes the configured header
 * as the first record. write hands each value to writeValue with the firstValue flag, then appends
 * the record separator and resets the flag for the next record.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Arrays;
import java.util.Objects;

public final class FormattedWriter implements Flushable, Closeable {
    /**
     * Passed to writeValue; true only for the first value of a record.
     */
    public boolean firstValue = true;
    public final WriterConfig formatter;
    public final OutputStreamWriter writer;

    public FormattedWriter(OutputStreamWriter outputStreamWriter, WriterConfig writerConfig) throws IOException {
        // A null writer throws NullPointerException with the message "appendable".
        Objects.requireNonNull(outputStreamWriter, "appendable");
        this.writer = outputStreamWriter;
        CsvFormat csvWriter = new CsvFormat(writerConfig);
        WriterConfig csvWriterSettings = new WriterConfig(csvWriter);
        this.formatter = csvWriterSettings;
        String[] strArr = writerConfig.preambleLines;
        if (strArr != null) {
            strArr = strArr.clone();
        }
        if (strArr != null) {
            for (String str : strArr) {
                synchronized (this) {
                    if (str != null) {
                        csvWriterSettings.getClass();
                    }
                }
            }
        }
        // The header is written through write from a clone, so the config's array is never passed
        // on.
        if ((writerConfig.header != null ? (String[]) writerConfig.header.clone() : null) != null) {
            String[] strArr2 = writerConfig.header;
            write(strArr2 != null ? (String[]) strArr2.clone() : null);
        }
    }

    /**
     * Locks on this so that records written from several threads do not interleave; an empty call
     * writes only the record separator.
     */
    public final void write(Object... objArr) throws IOException {
        Iterable values = Arrays.asList(objArr);
        synchronized (this) {
            for (Object next : values) {
                synchronized (this) {
                    this.formatter.writeValue(next, this.writer, this.firstValue);
                    this.firstValue = false;
                }
            }
            synchronized (this) {
                WriterConfig csvWriterSettings = this.formatter;
                Appendable appendable = this.writer;
                synchronized (csvWriterSettings) {
                    String str = csvWriterSettings.recordSeparator;
                    // With a null separator nothing is appended and records run together.
                    if (str != null) {
                        appendable.append(str);
                    }
                }
                this.firstValue = true;
            }
        }
    }

    @Override
    public final void close() throws IOException {
        this.formatter.getClass();
        Closeable appendable = this.writer;
        if (appendable != null) {
            appendable.close();
        }
    }

    @Override
    public final void flush() throws IOException {
        Flushable appendable = this.writer;
        if (appendable != null) {
            appendable.flush();
        }
    }
}
