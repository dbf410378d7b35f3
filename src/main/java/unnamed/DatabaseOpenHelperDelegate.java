/*
 * Supplies Room with the SQL to create and drop the two tables, and checks an opened database
 * against the expected column layout. Lifecycle hooks pass each event on to the owner database's
 * callback lists, when those lists are non-null. createAllTables also records the schema identity
 * hash in room_master_table, which Room reads on later opens to detect a changed schema.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bradelin.goledger.di.DatabaseModule_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Room delegate for schema version 5, covering the transactions and Storage tables.
 */
public final class DatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * Database whose registered callbacks are notified, and whose connection and invalidation
     * tracker are set up, from the hooks below.
     */
    public final DatabaseModule_Impl owner;

    public DatabaseOpenHelperDelegate(DatabaseModule_Impl database) {
        // The schema version passed to Room, which compares it with the version stored in the
        // database file to decide whether migration is needed.
        super(5);
        this.owner = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // IF NOT EXISTS lets this run against a file that already has the table. The empty-string
        // default on comment must match the "''" default expected in onValidateSchema.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`type` TEXT NOT NULL, `value` TEXT NOT NULL, `date` INTEGER NOT NULL, `comment` TEXT NOT NULL DEFAULT '', `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Storage` (`name` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`name`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '60eaf663a23392095108b1d05d266897')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase sUpportSQLiteDatabase) {
        // Both tables are dropped before the callbacks are told about the destructive migration,
        // so callbacks see the emptied database.
        sUpportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `transactions`");
        sUpportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Storage`");
        DatabaseModule_Impl databaseModule = this.owner;
        List callbacks = DatabaseModule_Impl.getCallbacks(databaseModule);
        // A null list means no callbacks were registered, and the drop completes without notifying
        // anyone.
        if (callbacks != null) {
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onDestructiveMigration(sUpportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase sUpportSQLiteDatabase) {
        DatabaseModule_Impl databaseModule = this.owner;
        List callbacks = DatabaseModule_Impl.getCallbackList(databaseModule);
        if (callbacks != null) {
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onCreate(sUpportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase sUpportSQLiteDatabase) {
        DatabaseModule_Impl databaseModule = this.owner;
        // The connection is stored and the invalidation tracker is set up before any onOpen
        // callback runs, so callbacks can already use the owner database.
        DatabaseModule_Impl.setDatabase(databaseModule, sUpportSQLiteDatabase);
        DatabaseModule_Impl.initInvalidationTracker(databaseModule, sUpportSQLiteDatabase);
        List callbacks = DatabaseModule_Impl.getRegisteredCallbacks(databaseModule);
        if (callbacks != null) {
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onOpen(sUpportSQLiteDatabase);
            }
        }
    }

    /**
     * Nothing is needed after migrations run.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase sUpportSQLiteDatabase) {
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase sUpportSQLiteDatabase) {
        // FTS sync triggers are dropped before migrations so they cannot fire while tables are
        // being changed.
        DBUtil.dropFtsSyncTriggers(sUpportSQLiteDatabase);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Column arguments are name, SQL type, not-null flag, primary-key position (0 means not
        // part of the key), default value and creation source. Only uid has position 1, matching
        // its PRIMARY KEY in createAllTables.
        HashMap hashMap = new HashMap(5);
        hashMap.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        hashMap.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        hashMap.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        hashMap.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, "''", 1));
        hashMap.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        // The expected layout has no foreign keys and no indices, so any foreign key or index
        // found in the file makes the comparison fail.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo("transactions", hashMap, hashSet, hashSet2);
        TableInfo tableInfoRead = TableInfo.read(supportSQLiteDatabase, "transactions");
        // A mismatch returns at once, so Storage is not checked when transactions already differs.
        // The message holds both the expected and the found layout.
        if (!tableInfo.equals(tableInfoRead)) {
            return new RoomOpenHelper.ValidationResult(false, "transactions(com.bradelin.goledger.data.entities.Transaction).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
        }
        HashMap hashMap2 = new HashMap(2);
        hashMap2.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        hashMap2.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo tableInfo2 = new TableInfo("Storage", hashMap2, hashSet3, hashSet4);
        TableInfo tableInfoRead2 = TableInfo.read(supportSQLiteDatabase, "Storage");
        // Success is reported only when both tables match.
        if (tableInfo2.equals(tableInfoRead2)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, "Storage(com.bradelin.goledger.data.entities.Storage).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2);
    }
}
