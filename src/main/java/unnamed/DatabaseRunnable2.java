/*
 * Runnable that hands the database and query string to a static QueryInterceptorDatabase method
 * chosen by index: 0 calls q, and every other value calls a. Nothing is returned.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class DatabaseRunnable2 implements Runnable {
    public final int index;
    public final QueryInterceptorDatabase database;
    public final String query;

    public DatabaseRunnable2(QueryInterceptorDatabase queryInterceptorDatabase, String str, int i) {
        this.index = i;
        this.database = queryInterceptorDatabase;
        this.query = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                QueryInterceptorDatabase.q(this.database, this.query);
                return;
            default:
                QueryInterceptorDatabase.a(this.database, this.query);
                return;
        }
    }
}
