/*
 * Stateless LoadResult with one shared INSTANCE and no data.
 */
package app.inventory;

public final class NullSink implements LoadResult {
    public static final NullSink INSTANCE = new NullSink();
}
