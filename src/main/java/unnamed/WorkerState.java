/*
 * Five worker states: CPU acquired, blocking, parking, dormant and terminated.
 */
package unnamed;

public enum WorkerState {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED
}
