package app.albetro.hashing;

import J5.H4_2;

import java.util.Comparator;

/**
 * Elements must be SortableDeadline instances (the agenda's items), and they are ordered by H4_2.b
 * applied to their sortKey.
 */
public final class ActivityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return H4_2.b(((SortableDeadline) obj).getSortKey(), ((SortableDeadline) obj2).getSortKey());
    }
}
