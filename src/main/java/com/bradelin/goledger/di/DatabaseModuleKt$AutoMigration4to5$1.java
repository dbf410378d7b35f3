/*
 * Manual Room migration from schema version 4 to 5. It moves every row of the Spent table into a
 * new transactions table, tagging each row with type 'SPENT', and then drops Spent.
 */
package com.bradelin.goledger.di;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseModuleKt$AutoMigration4to5$1 extends Migration {
	public DatabaseModuleKt$AutoMigration4to5$1() {
		super(4, 5);
	}

	@Override
	public final void migrate(SupportSQLiteDatabase database) {
		final String tableName1 = "transactions";
		// With IF NOT EXISTS, the statement does not fail when the table is already present;
		// comment defaults to an empty string.
		database.execSQL("CREATE TABLE IF NOT EXISTS `" + tableName1 + "` (" +
				"`type` TEXT NOT NULL, " +
				"`value` TEXT NOT NULL, " +
				"`date` INTEGER NOT NULL, " +
				"`comment` TEXT NOT NULL DEFAULT '', " +
				"`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" +
				")"
		);

		final String oldTableName1 = "Spent";
		// uid is left out of the copy, so AUTOINCREMENT assigns fresh ids and the old row ids are
		// not carried over.
		database.execSQL("INSERT INTO `" + tableName1 + "` (`type`, `value`, `date`, `comment`) SELECT 'SPENT', `value`, `date`, `comment` FROM `" + oldTableName1 + "`");
		// Room runs migrations inside a transaction, so if the copy fails, this drop is rolled
		// back along with it.
		database.execSQL("DROP TABLE IF EXISTS `" + oldTableName1 + "`");
	}
}
