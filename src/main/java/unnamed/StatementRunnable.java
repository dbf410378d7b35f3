/*
 * Runnable that calls one of five static QueryInterceptorStatement methods on the stored
 * statement, picked by the action code fixed at construction.
 */
package unnamed;

import androidx.room.QueryInterceptorStatement;

public final class StatementRunnable implements Runnable {
    public final int action;
    public final QueryInterceptorStatement statement;

    public StatementRunnable(QueryInterceptorStatement queryInterceptorStatement, int i2) {
        this.action = i2;
        this.statement = queryInterceptorStatement;
    }

    @Override
    public final void run() {
        // Codes 0 to 3 each pick one method; every other value, including negatives, takes the
        // default.
        switch (this.action) {
            case 0:
                QueryInterceptorStatement.b(this.statement);
                break;
            case 1:
                QueryInterceptorStatement.e(this.statement);
                break;
            case 2:
                QueryInterceptorStatement.a(this.statement);
                break;
            case 3:
                QueryInterceptorStatement.c(this.statement);
                break;
            default:
                QueryInterceptorStatement.g(this.statement);
                break;
        }
    }
}
