/*
 * Holds one stored transaction row for Room. The constructor fixes type, amount, date and comment
 * for good, while uid stays 0 until the database assigns one on insert.
 */
package unnamed;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One row of the transactions table: the amount is stored as text in the value column, the date
 * as epoch milliseconds. uid is assigned by the database on insert and is not part of a copy.
 */
@Entity(tableName = "transactions")
public final class Transaction {
    public final TransactionType type;
    @ColumnInfo(name = "value")
    public final BigDecimal amount;
    public final Date date;
    @ColumnInfo(defaultValue = "")
    public final String comment;
    /**
     * Stays 0 on new objects: the insert statement turns 0 into NULL so the database picks the id,
     * and delete matches rows by this value alone.
     */
    @PrimaryKey(autoGenerate = true)
    public int uid;

    public Transaction(TransactionType type, BigDecimal amount, Date date, String comment) {
        this.type = type;
        this.amount = amount;
        this.date = date;
        this.comment = comment;
    }

    /**
     * Copy with the given amount, date and comment. Bit 1 of defaults keeps the type of the
     * original, which is the only way this copy takes it; the copy has no uid yet.
     */
    public static Transaction copy(Transaction transaction, BigDecimal amount, Date date, String comment, int defaults) {
        // The type always comes from the given transaction and the new object's uid is 0, so
        // inserting the copy adds a new row rather than replacing the original.
        return new Transaction(transaction.type, amount, date, comment);
    }
}
