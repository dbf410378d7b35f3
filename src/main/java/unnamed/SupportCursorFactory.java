/*
 * SQLite cursor factory that routes newCursor to one of two static FrameworkSQLiteDatabase
 * helpers, chosen by kind. It hands each helper the stored delegate along with the database,
 * driver, edit table and query it receives unchanged.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class SupportCursorFactory implements SQLiteDatabase.CursorFactory {
    public final Object delegate;
    public final int kind;

    public SupportCursorFactory(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        // Kind 0 expects the delegate to be a SupportSQLiteQuery, and every other kind treats it
        // as a QueryCursorFunction. A mismatched delegate therefore fails with ClassCastException
        // only when a cursor is created, not at construction.
        switch (this.kind) {
            case 0:
                return FrameworkSQLiteDatabase.a((SupportSQLiteQuery) this.delegate, database, driver, editTable, query);
            default:
                return FrameworkSQLiteDatabase.b((QueryCursorFunction) this.delegate, database, driver, editTable, query);
        }
    }
}
