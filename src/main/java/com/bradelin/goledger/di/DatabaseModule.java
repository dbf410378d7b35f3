/*
 * Room database declaration over the Transaction and StorageEntry entities at schema version 5. It
 * uses type converters from ModuleScope and exports no schema. It exposes a transaction DAO and a
 * storage DAO through abstract getters, which DatabaseModule_Impl implements.
 */
package com.bradelin.goledger.di;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;

import unnamed.MigrationRegistry;
import unnamed.ModuleScope;
import unnamed.StorageDao;
import unnamed.StorageEntry;
import unnamed.Transaction;
import unnamed.TransactionDao;

@StabilityInferred(parameters = 1)
@TypeConverters(ModuleScope.class)
@Database(
		autoMigrations = {},
		entities = {
				Transaction.class,
				StorageEntry.class
		},
		version = 5,
		exportSchema = false
)
public abstract class DatabaseModule extends RoomDatabase {
	public static final Migration[] ACTUAL_PLACEHOLDER = new Migration[] { MigrationRegistry.migration4to5 };

	public abstract TransactionDao getTransactionDao();
	public abstract StorageDao getStorageDao();
}
