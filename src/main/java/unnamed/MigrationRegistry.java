/*
 * Holds a single static DatabaseModuleKt$AutoMigration4to5$1 instance, created once when this
 * class initializes.
 */
package unnamed;

import com.bradelin.goledger.di.DatabaseModuleKt$AutoMigration4to5$1;

public abstract class MigrationRegistry {
    public static final DatabaseModuleKt$AutoMigration4to5$1 migration4to5 = new DatabaseModuleKt$AutoMigration4to5$1();
}
