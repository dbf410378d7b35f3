/*
 * Declares the Room calls on the transactions table: a live list ordered by date, a one-shot list
 * in the same order, an insert that returns the new row id, and a delete matched on the primary
 * key.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * Spends and other transactions. The writes and getAllOnce block, so run them off the main thread.
 */
@Dao
public interface TransactionDao {
    @Query("SELECT * FROM transactions ORDER BY date")
    LiveData<List<Transaction>> getAll();

    @Query("SELECT * FROM transactions ORDER BY date")
    List<Transaction> getAllOnce();

    @Insert
    long insert(Transaction transaction);

    @Delete
    void delete(Transaction transaction);
}
