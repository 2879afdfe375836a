/*
 * Four lookups of segment start and end boundaries, before or after an offset.
 */
package app.text.segment;

public interface BoundaryFinder {
    int nextEndBoundary(int i);

    int nextStartBoundary(int i);

    int previousEndBoundary(int i);

    int previousStartBoundary(int i);
}
