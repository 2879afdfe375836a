// Stands for Firebase Crashlytics' Settings (expiry, session data, feature flags, on-demand upload rate,
// backoff base and backoff step); Crashlytics is not served, this is a plain holder like the real one.
package j6;

public final class a_2 {
    public final long a;
    public final D5.l_2 b;
    public final A.c_2 c;
    public final double d;
    public final double e;
    public final int f;

    public a_2(long expiresAtMillis, D5.l_2 sessionData, A.c_2 featureFlags, double onDemandUploadRatePerMinute,
               double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.a = expiresAtMillis;
        this.b = sessionData;
        this.c = featureFlags;
        this.d = onDemandUploadRatePerMinute;
        this.e = onDemandBackoffBase;
        this.f = onDemandBackoffStepDurationSeconds;
    }

    /** Whether these settings have passed their expiry at the given time. */
    public boolean isExpired(long currentTimeMillis) {
        return a < currentTimeMillis;
    }
}
