/*
 * Writes one record, a key and a timestamp, into the duplicatelog table. A null database or object
 * makes the call return at once. Any exception during the cast or the insert is caught and
 * dropped, so callers never see a failure.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public abstract class DuplicateLogDao {
    public void insert(SQLiteDatabase database, Object obj) {
        if (database == null || obj == null) {
            return;
        }
        try {
            KeyedTimestamp keyedTimestamp = (KeyedTimestamp) obj;
            ContentValues contentValues = new ContentValues();
            // The key goes into the path column and the timestamp into insert_time.
            contentValues.put("path", keyedTimestamp.key);
            contentValues.put("insert_time", Long.valueOf(keyedTimestamp.timestamp));
            database.insert("duplicatelog", null, contentValues);
        } catch (Exception unused) {
            Context context = SessionHolder.appContext;
        }
    }
}
