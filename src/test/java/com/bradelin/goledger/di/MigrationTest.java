/*
 * Tests MigrationRegistry.migration4to5 against a database built by hand in its version-4 shape.
 * openDatabase creates an unnamed database whose only app table is Spent. The test inserts two
 * rows, runs the migration on the open connection, and then reads back the transactions table and
 * sqlite_master.
 */
package com.bradelin.goledger.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.MigrationRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MigrationTest {

    /**
     * name(null) gives an in-memory database that is always new. Opening it therefore always runs
     * onCreate at version 4, and the empty onUpgrade is never reached.
     */
    private static SupportSQLiteDatabase openDatabase() {
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration
                .builder(ApplicationProvider.getApplicationContext())
                .name(null)
                .callback(new SupportSQLiteOpenHelper.Callback(4) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        db.execSQL("CREATE TABLE `Spent` (`value` TEXT NOT NULL, `date` INTEGER NOT NULL,"
                                + " `comment` TEXT NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                })
                .build();
        // getWritableDatabase opens the connection, and that first open is what runs onCreate.
        return new FrameworkSQLiteOpenHelperFactory().create(configuration).getWritableDatabase();
    }

    @Test
    public void spendsOfVersion4BecomeSpentTransactions() {
        SupportSQLiteDatabase db = openDatabase();
        // Amounts are bound as strings into the TEXT value column. The second row's empty comment
        // is accepted by the NOT NULL column.
        db.execSQL("INSERT INTO Spent (value, date, comment) VALUES (?, ?, ?)", new Object[] {"125", 1000L, "lunch"});
        db.execSQL("INSERT INTO Spent (value, date, comment) VALUES (?, ?, ?)", new Object[] {"40.5", 2000L, ""});

        // The migration runs directly on the connection, without Room. The checks below expect it
        // to have created transactions, copied both rows as SPENT and dropped Spent.
        MigrationRegistry.migration4to5.migrate(db);

        // Ordering by date puts the 1000 row first whatever order the copy used.
        try (Cursor rows = db.query("SELECT type, value, date, comment FROM transactions ORDER BY date")) {
            assertEquals(2, rows.getCount());
            rows.moveToFirst();
            assertEquals("SPENT", rows.getString(0));
            assertEquals("125", rows.getString(1));
            assertEquals(1000L, rows.getLong(2));
            assertEquals("lunch", rows.getString(3));
            rows.moveToNext();
            assertEquals("40.5", rows.getString(1));
        }
        // An empty result means no table named Spent remains.
        try (Cursor tables = db.query("SELECT name FROM sqlite_master WHERE name = 'Spent'")) {
            assertFalse(tables.moveToFirst());
        }
    }
}
