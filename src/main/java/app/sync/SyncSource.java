/*
 * Sync hooks with no-op defaults: both fetches return a LongResult of zero and both delay methods
 * return zero, so an implementer overrides only the hooks it needs.
 */
package app.sync;

import app.units.LongResult;

import kotlin.coroutines.Continuation;

public interface SyncSource {
    default Object fetchRange(long j, long j2, Continuation continuation) {
        return new LongResult(0L);
    }

    default Object fetchSingle(long j, Continuation continuation) {
        return new LongResult(0L);
    }

    default long getPostDelayMillis(long j, int i, long j2) {
        return 0L;
    }

    default long getDelayMillis(int i, long j) {
        return 0L;
    }
}
