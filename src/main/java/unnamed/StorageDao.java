/*
 * StorageDaoImpl implements these annotated calls. get returns null when no row has the name, and
 * set replaces a conflicting row instead of failing.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

/**
 * Named text values of the Storage table. Both calls block, so run them off the main thread.
 */
@Dao
public interface StorageDao {
    @Query("SELECT * FROM Storage WHERE name = :name")
    StorageEntry get(String name);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void set(StorageEntry entry);
}
