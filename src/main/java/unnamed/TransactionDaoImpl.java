/*
 * Runs the transactions queries against the Room database by hand. Both reads build the same
 * date-ordered SELECT and hand it to SpendRecordsCallable; the live form asks the invalidation
 * tracker to rerun it whenever the transactions table changes. Writes go through two statement
 * adapters built once in the constructor, and each write runs in its own database transaction, so
 * a failing statement rolls back.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class TransactionDaoImpl implements TransactionDao {
  public final RoomDatabase db;

  private final EntityInsertionAdapter<Transaction> insertionAdapterOfTransaction;

  private final EntityDeletionOrUpdateAdapter<Transaction> deletionAdapterOfTransaction;

  public TransactionDaoImpl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfTransaction = new EntityInsertionAdapter<Transaction>(db) {
      @Override
      public String createQuery() {
        // A uid of 0 binds as NULL, so AUTOINCREMENT assigns the id.
        return "INSERT OR ABORT INTO `transactions` (`type`,`value`,`date`,`comment`,`uid`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Transaction entity) {
        // Stored by enum name, so renaming a TransactionType constant changes what is written to
        // the type column.
        statement.bindString(1, entity.type.name());
        statement.bindString(2, ModuleScope.fromBigDecimal(entity.amount));
        statement.bindLong(3, ModuleScope.fromDate(entity.date));
        statement.bindString(4, entity.comment);
        // A nonzero uid is inserted as given, and OR ABORT makes a clash with an existing row fail
        // the insert rather than replace that row.
        statement.bindLong(5, entity.uid);
      }
    };
    this.deletionAdapterOfTransaction = new EntityDeletionOrUpdateAdapter<Transaction>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `transactions` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Transaction entity) {
        statement.bindLong(1, entity.uid);
      }
    };
  }

  @Override
  public LiveData<List<Transaction>> getAll() {
    final String _sql = "SELECT * FROM transactions ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name tells the tracker which writes should rerun the query. The false flag runs it
    // outside a database transaction.
    return db.getInvalidationTracker().createLiveData(new String[] {"transactions"}, false, new SpendRecordsCallable(this, _statement));
  }

  @Override
  public List<Transaction> getAllOnce() {
    final String _sql = "SELECT * FROM transactions ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws when called inside a suspending transaction, because this read blocks the calling
    // thread.
    db.assertNotSuspendingTransaction();
    // The callable's finalize releases the statement.
    return new SpendRecordsCallable(this, _statement).call();
  }

  @Override
  public long insert(Transaction transaction) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the id the database chose for the new row, which is its uid.
      final long _result = insertionAdapterOfTransaction.insertAndReturnId(transaction);
      // Without this mark, endTransaction rolls the insert back. An exception skips it, so a
      // failed insert leaves no row.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(Transaction transaction) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Deletes by uid alone, so a Transaction still holding uid 0, such as a fresh copy, matches
      // no row.
      deletionAdapterOfTransaction.handle(transaction);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
