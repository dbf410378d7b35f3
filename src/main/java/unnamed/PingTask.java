/*
 * Keeps at most one keep-alive ping outstanding per connection. Under the connection's lock, run
 * skips if the last ping is unanswered, otherwise reserves a new ping count and a one-second
 * deadline, and then schedules a PingRunnable at once. checkTimeout turns an expired task into a
 * SocketTimeoutException.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class PingTask extends Task {
   public final ConnectionHolder connection;

   public PingTask(ConnectionHolder connection) {
      this.connection = connection;
   }

   public final void checkTimeout() {
      try {
         if (this.isTimedOut()) {
            // The checked exception leaves through sneakyThrow without a throws clause, and the
            // catch rethrows it unchanged.
            throw new SocketTimeoutException("timeout");
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   @Override
   public final void run() {
      this.connection.setState(9);
      Connection connection = this.connection.connection;
      // pingCount and pingAcks are checked and updated under the connection's monitor, so two runs
      // of this task cannot both pass the check.
      synchronized (connection) {
         long pingAcks = connection.pingAcks;
         long pingCount = connection.pingCount;
         // an earlier ping is still waiting for its answer
         if (pingAcks < pingCount) {
            return;
         }

         connection.pingCount = pingCount + 1L;
         // 1000000000 ns puts the deadline one second from now.
         connection.pingDeadline = System.nanoTime() + 1000000000;
      }

      TaskRunner taskRunner = connection.taskRunner;
      // The task name is the connection name followed by " ping", and it runs with a delay of 0.
      String name = SpacerHelper.appendSuffix(new StringBuilder(), connection.name, " ping");
      taskRunner.schedule(new PingRunnable(0, connection, name), 0L);
   }
}
