/*
 * Runnable that calls one static QueryInterceptorDatabase method on the held database, chosen by
 * kind: 0 to 4 map to b, y, g, c and h.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class DatabaseRunnable implements Runnable {
    public final QueryInterceptorDatabase database;
    /**
     * Fixed at construction, so each instance always runs the same method.
     */
    public final int kind;

    public DatabaseRunnable(QueryInterceptorDatabase database, int i) {
        this.kind = i;
        this.database = database;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase.b(this.database);
                return;
            case 1:
                QueryInterceptorDatabase.y(this.database);
                return;
            case 2:
                QueryInterceptorDatabase.g(this.database);
                return;
            case 3:
                QueryInterceptorDatabase.c(this.database);
                return;
            case 4:
                QueryInterceptorDatabase.h(this.database);
                return;
            // Kind 5 and any value outside 0 to 4, negatives included, runs j.
            default:
                QueryInterceptorDatabase.j(this.database);
                return;
        }
    }
}
