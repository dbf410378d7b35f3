/*
 * Runs a Room query and turns each row into a Transaction. Columns are looked up by name, and the
 * type text is mapped to a TransactionType. value is parsed as a BigDecimal, date is read as a
 * long for Date, and uid is assigned after construction. The cursor is closed in finally on
 * success or failure, while the statement is released only in finalize.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class SpendRecordsCallable implements Callable<List<Transaction>> {
    public final TransactionDaoImpl database;
    public final RoomSQLiteQuery statement;

    public SpendRecordsCallable(TransactionDaoImpl database, RoomSQLiteQuery statement) {
        this.database = database;
        this.statement = statement;
    }

    @Override
    @Nullable
    public List<Transaction> call() {
        // false skips copying the cursor into memory, and null passes no cancellation signal.
        Cursor cursor = DBUtil.query(this.database.db, this.statement, false, null);
        try {
            // Any missing column makes getColumnIndexOrThrow throw before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String string = cursor.getString(columnIndexOrThrow);
                // A null type value throws here instead of at hashCode.
                string.getClass();
                int hashCode = string.hashCode();
                int i = -1;
                // The hash picks a candidate and equals confirms it, so a different string with
                // the same hash still ends as -1. INCOME gives 0, SET_DAILY_BUDGET 1 and SPENT 2;
                // any other text gives -1, then null, then the exception below.
                if (hashCode != -2130930263) {
                    if (hashCode != -1266817752) {
                        if (hashCode == 79104334 && string.equals("SPENT")) {
                            i = 2;
                        }
                    } else if (string.equals("SET_DAILY_BUDGET")) {
                        i = 1;
                    }
                } else if (string.equals("INCOME")) {
                    i = 0;
                }
                TransactionType transactionType = i != 0 ? i != 1 ? i != 2 ? null : TransactionType.SPENT : TransactionType.SET_DAILY_BUDGET : TransactionType.INCOME;
                if (transactionType != null) {
                    String string2 = cursor.getString(columnIndexOrThrow2);
                    Intrinsics.checkNotNullParameter(string2, "input");
                    // Non-numeric text makes the BigDecimal constructor throw
                    // NumberFormatException.
                    BigDecimal bigDecimal = new BigDecimal(string2);
                    Transaction transaction = new Transaction(transactionType, bigDecimal, new Date(cursor.getLong(columnIndexOrThrow3)), cursor.getString(columnIndexOrThrow4));
                    transaction.uid = cursor.getInt(columnIndexOrThrow5);
                    arrayList.add(transaction);
                } else {
                    // One unknown type aborts the whole call, so no partial list is returned;
                    // finally still closes the cursor.
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(string));
                }
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Releasing the statement only when this object is collected lets call run more than once
        // against it.
        this.statement.release();
    }
}
