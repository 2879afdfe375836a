/*
 * Single shared factory that wraps a BoundaryFinder in a new SegmentFinderAdapter on every call.
 */
package app.text.segment;

import android.text.SegmentFinder;

public final class SegmentFinderFactory {
    public static final SegmentFinderFactory INSTANCE = new SegmentFinderFactory();

    public final SegmentFinder newFinder(BoundaryFinder boundaryFinder) {
        return new SegmentFinderAdapter(boundaryFinder);
    }
}
