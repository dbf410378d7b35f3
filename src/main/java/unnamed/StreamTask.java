/*
 * Named timer task that performs one connection action chosen by kind. Kind 0 sends a ping through
 * the connection's writer, and kind 1 passes the error code to checkCode and drops the stream id
 * from the pushed streams. Any other kind resets the stream with the given status code. Writer IO
 * failures become a connection failure, and every branch returns -1.
 */
package unnamed;

import java.io.IOException;

public final class StreamTask extends NamedTimer {
    public final Connection connection;
    public final int streamId;
    public final int errorCode;

    public final int kind;

    @Override
    public final long getTimeMillis() {
        switch (kind) {
            case 0: {
                int streamId = this.streamId;
                int errorCode = this.errorCode;
                // getClass() dereferences connection, so a null connection fails here with
                // NullPointerException.
                connection.getClass();
                try {
                    connection.writer.ping(true, streamId, errorCode);
                } catch (IOException e) {
                    connection.failConnection(2, 2, e);
                }
                return -1;
            }
            case 1: {
                connection.pushObserver.getClass();
                CodeChecks.checkCode(errorCode, "errorCode");
                // pushedStreams is changed while holding the connection's monitor.
                synchronized (connection) {
                    connection.pushedStreams.remove(streamId);
                }
                return -1;
            }
            default: {
                Connection connection = this.connection;
                try {
                    // Declares the IOException that the writer call below can raise.
                    if (false) {
                        throw (IOException) null;
                    }
                    int streamId = this.streamId;
                    int statusCode = this.errorCode;
                    connection.getClass();
                    // checkCode runs before resetStream is called.
                    CodeChecks.checkCode(statusCode, "statusCode");
                    connection.writer.resetStream(streamId, statusCode);
                } catch (IOException e) {
                    connection.failConnection(2, 2, e);
                }
                return -1;
            }
        }
    }

    public StreamTask(String name, Connection connection, int streamId, int errorCode, int kind) {
        super(name, true);
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }
}
