/*
 * Gives constant answers derived from one constructor int, except n, which uses that int as a time
 * cutoff.
 */
package app.platform;

import a0.s_2;
import a0.v0;

import android.content.Context;

public final class FixedResultPolicy implements VersionResolver, v0 {
    public final int result;

    @Override
    public final int p() {
        return this.result;
    }

    @Override
    public final s_2 g(long nanos, s_2 attemptOutcome, s_2 queuedOutcome, s_2 allOutcome) {
        return allOutcome;
    }

    /**
     * With result 5 the cutoff is 5,000,000, so nanos of 4,999,999 gives attemptOutcome and
     * 5,000,000 gives queuedOutcome. The long literal keeps the product from overflowing int.
     */
    @Override
    public final s_2 n(long nanos, s_2 attemptOutcome, s_2 queuedOutcome, s_2 allOutcome) {
        // result is in milliseconds, nanos in nanoseconds.
        return nanos < (result * 1000000L) ? attemptOutcome : queuedOutcome;
    }

    @Override
    public final int s() {
        return 0;
    }

    @Override
    public final int queryVersion(Context context, String str) {
        return result;
    }

    @Override
    public final int compareVersion(Context context, String str, boolean z) {
        return 0;
    }

    public FixedResultPolicy(int i) {
        this.result = i;
    }
}
