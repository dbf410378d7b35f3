/*
 * Empty Room auto-migration spec that declares no renames or deletions for its step.
 */
package com.bradelin.goledger.di;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.migration.AutoMigrationSpec;

@StabilityInferred(parameters = 1)
public final class AutoMigration1to2 implements AutoMigrationSpec {}
