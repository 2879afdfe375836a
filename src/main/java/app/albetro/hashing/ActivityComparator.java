package app.albetro.hashing;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Elements must be SortableDeadline instances (the agenda's items), and they are ordered by compareValues
 * applied to their sortKey.
 */
public final class ActivityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((SortableDeadline) obj).getSortKey(), ((SortableDeadline) obj2).getSortKey());
    }
}
