/*
 * Room auto-migration spec whose only instruction is to drop the deleted column from the Spent
 * table during its step.
 */
package com.bradelin.goledger.di;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.DeleteColumn;
import androidx.room.migration.AutoMigrationSpec;

@StabilityInferred(parameters = 1)
@DeleteColumn.Entries({
		@DeleteColumn(tableName = "Spent", columnName = "deleted")
})
public final class AutoMigration2to3 implements AutoMigrationSpec { }
