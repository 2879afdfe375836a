/*
 * Three public int counters, each starting at zero.
 */
package app.platform;

public final class Counters {
    public int pendingCount = 0;
    public int failedCount = 0;
    public int doneCount = 0;
}
