/*
 * Implements StorageDao with plain SQL on a RoomDatabase. get runs a bound SELECT and turns the
 * first row into a StorageEntry. set writes through an insertion adapter inside a transaction.
 * Both calls first assert that they are not running inside a suspending transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StorageDaoImpl implements StorageDao {
  public final RoomDatabase db;

  private final EntityInsertionAdapter<StorageEntry> insertionAdapterOfStorageEntry;

  public StorageDaoImpl(RoomDatabase db) {
    this.db = db;
    // The adapter's INSERT OR REPLACE makes set overwrite a row it conflicts with instead of
    // throwing. Its two placeholders are bound in column order, name then value.
    this.insertionAdapterOfStorageEntry = new EntityInsertionAdapter<StorageEntry>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Storage` (`name`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StorageEntry entity) {
        statement.bindString(1, entity.name);
        statement.bindString(2, entity.value);
      }
    };
  }

  @Override
  public StorageEntry get(String name) {
    final String _sql = "SELECT * FROM Storage WHERE name = ?";
    // acquire takes a pooled query with one argument slot. The finally block closes the cursor and
    // releases the query on every path, including an exception while reading.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, name);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Only the first row is read. With no match, moveToFirst is false and the result is null.
      if (_cursor.moveToFirst()) {
        return new StorageEntry(_cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfValue));
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void set(StorageEntry entry) {
    db.assertNotSuspendingTransaction();
    // endTransaction rolls back unless setTransactionSuccessful ran, so a failed insert leaves the
    // table unchanged.
    db.beginTransaction();
    try {
      insertionAdapterOfStorageEntry.insert(entry);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
