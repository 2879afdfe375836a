package c6;

/**
 * Stands for Crashlytics' CrashlyticsWorkers (not on the class path), in the plain crash-reporting
 * stand-in: b is the disk-write worker, which runs tasks one at a time off the caller's thread.
 */
public final class d_2 {
    public final b6.r_2.Worker b = new b6.r_2.Worker();
}
