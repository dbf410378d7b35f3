/*
 * A Task that forwards its value to one SessionController handler chosen by kind: 0 runs
 * handleStart, 1 runs handleResume, and any other kind runs handleStop.
 */
package unnamed;

public final class ScheduledAction implements Task {
    public final int kind;
    public final SessionController controller;
    public final int value;

    /**
     * The arguments come in the order controller, value, then kind, which differs from the field
     * order.
     */
    public ScheduledAction(SessionController sessionController, int i, int i2) {
        this.kind = i2;
        this.controller = sessionController;
        this.value = i;
    }

    @Override // unnamed.Task
    public final void run() {
        int i = this.kind;
        int i2 = this.value;
        SessionController sessionController = this.controller;
        switch (i) {
            case 0:
                sessionController.handleStart(i2);
                return;
            case 1:
                sessionController.handleResume(i2);
                return;
            default:
                sessionController.handleStop(i2);
                return;
        }
    }
}
